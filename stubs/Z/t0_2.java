package Z;

/** Stand-in for androidx.compose.material3.IconKt: b(imageVector, ...) and a(painter, ...) = Icon(contentDescription, modifier, tint); nothing is drawn. */
public final class t0_2 {
    public static final void b(B0.f_2 imageVector, String contentDescription, o0.r_2 modifier, long tint, c0.q_2 composer, int changed, int defaults) {
    }

    public static final void a(A0.b_2 painter, String contentDescription, o0.r_2 modifier, long tint, c0.q_2 composer, int changed, int defaults) {
    }
}
