package O0;

/** Stand-in for androidx.compose.ui.platform.AndroidDragAndDropManager: b = interestedTargets (drag-and-drop nodes). */
public class u0_2 {
    public final java.util.Set b = new java.util.LinkedHashSet();
}
