package utils;

/**
 * Text helpers of the older version's screens and push service.
 */
public class StringUtils {

    /** True for null and for "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
