package B;

/** Stand-in for androidx.compose.animation.EnterExitTransitionKt: a(spec, mask) = fadeIn$default, b(spec, mask) = fadeOut$default. */
public final class z_2 {
    /** Stand-in for androidx.compose.animation.EnterTransition / ExitTransition (a = name). */
    public static final class Fade {
        public final String a;

        public Fade(String str) {
            this.a = str;
        }

        public String toString() {
            return this.a;
        }
    }

    public static final Fade a(Object animationSpec, int mask) {
        return new Fade("fadeIn");
    }

    public static final Fade b(Object animationSpec, int mask) {
        return new Fade("fadeOut");
    }
}
