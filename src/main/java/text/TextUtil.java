package text;

/**
 * String joins that R8 pulled out of the older version's screens.
 */
public class TextUtil {

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
