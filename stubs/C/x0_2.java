package C;

/** Stand-in for androidx.compose.animation.core.TwoWayConverter (a = the type it converts, for reading only). */
public final class x0_2 {
    public final String a;

    public x0_2(String str) {
        this.a = str;
    }
}
