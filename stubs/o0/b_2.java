package o0;

/**
 * Stand-in for androidx.compose.ui.Alignment.Companion's constants as R8 kept them in o0.b_2:
 * x TopStart, z TopEnd, J BottomCenter, (Center, real name), N Top, P CenterVertically,
 * Y Start, Z CenterHorizontally.
 */
public final class b_2 {
    public static final i_2 x = new i_2(-1.0f, -1.0f);
    public static final i_2 z = new i_2(1.0f, -1.0f);
    public static final i_2 Center = new i_2(0.0f, 0.0f);
    public static final i_2 J = new i_2(0.0f, 1.0f);
    public static final h_2 N = new h_2(-1.0f);
    public static final h_2 P = new h_2(0.0f);
    public static final g_2 Y = new g_2(-1.0f);
    public static final g_2 Z = new g_2(0.0f);
}
