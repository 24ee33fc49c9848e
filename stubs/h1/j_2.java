package h1;

/** Stand-in for androidx.compose.ui.text.style.TextDecoration (a mask: 0 None, 1 Underline, 2 LineThrough): b = None. */
public final class j_2 {
    public static final j_2 b = new j_2(0);
    public final int a;

    public j_2(int i) {
        this.a = i;
    }
}
