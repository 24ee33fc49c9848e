package U0;

/** Stand-in for androidx.compose.ui.semantics.AccessibilityAction: a = label, b = the action (a kotlin Function). */
public final class a_2 {
    public final String a;
    public final kotlin.Function b;

    public a_2(String str, kotlin.Function function) {
        this.a = str;
        this.b = function;
    }
}
