package A0;

/** Stand-in for androidx.compose.ui.graphics.painter.Painter (nothing is drawn; subclasses say what they would paint). */
public abstract class b_2 {
}
