package x0;

/** Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle (Fill is x0.g_2). */
public abstract class e_2 {
}
