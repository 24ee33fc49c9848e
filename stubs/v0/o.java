package v0;

/** Stand-in for androidx.compose.ui.graphics.Brush (SolidColor is app.ui.graphics.Q_2). */
public abstract class o {
}
