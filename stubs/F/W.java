package F;

/** Stand-in for androidx.compose.foundation.gestures.Orientation. */
public enum W {
    Vertical,
    Horizontal
}
