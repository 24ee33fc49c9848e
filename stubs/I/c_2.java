package I;

/** Stand-in for androidx.compose.foundation.layout.SpacerKt: a(composer, modifier) = Spacer (takes space only, so nothing to do). */
public final class c_2 {
    public static final void a(c0.q_2 composer, o0.r_2 modifier) {
    }
}
