package x0;

/** Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (ContentDrawScope): B() = getDrawContext. */
public interface d_2 {
    DrawContext B();
}
