package U0;

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey: a(receiver, value) = setValue (receiver[key] = value). */
public final class s_2 {
    public final String name;

    public s_2(String str) {
        this.name = str;
    }

    public final void a(i_2 receiver, Object obj) {
        receiver.f(this, obj);
    }

    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
