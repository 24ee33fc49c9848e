package C;

/**
 * R8 helper for enums unboxed to ints (a constant is its ordinal + 1, 0 stands for null):
 * d(value) gives the ordinal.
 */
public final class k_2 {
    public static final int d(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
