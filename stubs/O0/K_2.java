package O0;

/**
 * Stand-in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat: d = the
 * view, n() = checkForSemanticsChanges, J = checkingForSemanticsChanges (set while a check is posted).
 */
public class K_2 {
    public final z_2 d;
    public boolean J;
    public int checks;

    public K_2(z_2 view) {
        this.d = view;
    }

    public final void n() {
        this.checks++;
    }
}
