package app.ui.graphics;

/** Stand-in for androidx.compose.ui.graphics.Shape (nothing is drawn, so it only marks the type). */
public interface O_2 {
}
