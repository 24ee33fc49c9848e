package L0;

/** Stand-in for androidx.compose.ui.layout.Placeable: x = width, y = height; placeAt records the position. */
public abstract class P_2 {
    public int x;
    public int y;
    public int placedX;
    public int placedY;

    public void placeAt(int i, int i2) {
        this.placedX = i;
        this.placedY = i2;
    }
}
