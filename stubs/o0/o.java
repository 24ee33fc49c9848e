package o0;

/** Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier: a = the instance. */
public class o implements app.flow2.Modifier {
    public static final o a = new o();

    @Override
    public r_2 d(r_2 other) {
        return other == null ? this : other;
    }

    public String toString() {
        return "Modifier";
    }
}
