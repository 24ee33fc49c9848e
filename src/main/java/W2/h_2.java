package W2;

/**
 * The shrinker's outlined string concatenations as some callers name them.
 */
public final class h_2 {

    private h_2() {
    }

    /** prefix + value. */
    public static String f(int value, String prefix) {
        return prefix + value;
    }

    /** first + value + last. */
    public static String i(String first, Object value, String last) {
        return first + value + last;
    }

    /** Appends name and suffix to builder and returns the builder's text. */
    public static String m(String name, String suffix, StringBuilder builder) {
        builder.append(name);
        builder.append(suffix);
        return builder.toString();
    }

    /** first + second + third. */
    public static String y(String first, Object second, String third) {
        return first + second + third;
    }
}
