package F0;

/**
 * Stand-in for statics R8 merged into F0.c_2: e(keyCode) = androidx.compose.ui.input.key.Key(int)
 * (the packed key: native key code in the high 32 bits); D() and w() = the material icon getters
 * Icons.Filled.PlayArrow and Icons.Filled.SkipNext (built once, cached in d and f).
 */
public final class c_2 {
    public static B0.f_2 d;
    public static B0.f_2 f;

    public static final long e(int i) {
        return ((long) i) << 32;
    }

    public static final B0.f_2 D() {
        B0.f_2 icon = d;
        if (icon != null) {
            return icon;
        }
        B0.e_2 builder = new B0.e_2("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        B0.g_2 path = new B0.g_2(0);
        path.r(8.0F, 5.0F);
        path.v(14.0F);
        path.q(11.0F, -7.0F);
        path.j();
        B0.e_2.a(builder, path.x, new app.ui.graphics.Q_2(v0.t_2.b));
        icon = builder.b();
        d = icon;
        return icon;
    }

    public static final B0.f_2 w() {
        B0.f_2 icon = f;
        if (icon != null) {
            return icon;
        }
        B0.e_2 builder = new B0.e_2("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        B0.g_2 path = new B0.g_2(0);
        path.r(6.0F, 18.0F);
        path.q(8.5F, -6.0F);
        path.p(6.0F, 6.0F);
        path.v(12.0F);
        path.j();
        path.r(16.0F, 6.0F);
        path.v(12.0F);
        path.o(2.0F);
        path.u(6.0F);
        path.o(-2.0F);
        path.j();
        B0.e_2.a(builder, path.x, new app.ui.graphics.Q_2(v0.t_2.b));
        icon = builder.b();
        f = icon;
        return icon;
    }
}
