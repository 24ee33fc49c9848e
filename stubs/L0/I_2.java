package L0;

/** Stand-in for androidx.compose.ui.layout.MeasureResult: the measured width and height and the placement block. */
public interface I_2 {
    int getWidth();

    int getHeight();

    void placeChildren();
}
