package animation;

/**
 * Screen edge of each edge ordinal (top, left, right, bottom), as the edge values 1 to 4.
 */
public final class EdgeTable {
    public static final int[] MAPPING = {1, 2, 3, 4};
}
