package I;

/**
 * Stand-in for androidx.compose.foundation.layout.Arrangement (nothing is laid out: each
 * arrangement only carries its name): a = Start, b = End, c = Top, e = Center, g = SpaceBetween,
 * h = SpaceAround; Top is c under its real name.
 */
public final class j_2 {
    /** Stand-in for Arrangement.Vertical. */
    public interface Vertical {
    }

    static final class Named implements d_2 {
        final String name;

        Named(String str) {
            this.name = str;
        }

        public String toString() {
            return "Arrangement#" + this.name;
        }
    }

    public static final b_2 a = new Named("Start");
    public static final b_2 b = new Named("End");
    public static final Vertical c = new Named("Top");
    public static final d_2 e = new Named("Center");
    public static final d_2 g = new Named("SpaceBetween");
    public static final d_2 h = new Named("SpaceAround");
    public static final Vertical Top = c;
}
