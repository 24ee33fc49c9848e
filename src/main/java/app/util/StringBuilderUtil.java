/*
 * Puts together labelled text by appending labels and values to a StringBuilder in a fixed order.
 * The start methods make a new builder, the append methods add to one the caller passes in and
 * returns nothing or the same builder, and appendAndBuild and finish end the run with toString.
 */
package app.util;

/**
 * The shrinker's outlined StringBuilder runs of toString() methods and labels; one class for every
 * name the callers use.
 */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    /** new StringBuilder(label).append(value).append(nextLabel). */
    public static StringBuilder start(String label, Object value, String nextLabel) {
        // label becomes the builder's opening content, so the run begins with it.
        StringBuilder builder = new StringBuilder(label);
        builder.append(value);
        builder.append(nextLabel);
        return builder;
    }

    /** new StringBuilder(label).append(value).append(label2).append(value2).append(nextLabel). */
    public static StringBuilder start(String label, Object value, String label2, Object value2, String nextLabel) {
        // Reuses the three-argument start with label2 as its closing label, e.g. start("a=", 1, ",
        // b=", 2, ")") gives a=1, b=2).
        StringBuilder builder = start(label, value, label2);
        builder.append(value2);
        builder.append(nextLabel);
        return builder;
    }

    /** builder.append(label).append(value).append(label2).append(value2). */
    public static void appendFields(StringBuilder builder, String label, Object value, String label2, Object value2) {
        // Adds to whatever the builder already holds; nothing is cleared first.
        builder.append(label);
        builder.append(value);
        builder.append(label2);
        builder.append(value2);
    }

    /** builder.append(value).append(label).append(value2).append(nextLabel). */
    public static void appendPair(StringBuilder builder, Object value, String label, Object value2, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(value2);
        builder.append(nextLabel);
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String appendAndBuild(Object value, String suffix, StringBuilder builder) {
        // value is appended before suffix; the returned text covers everything the builder holds,
        // not only these two parts.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String finish(Object value, String suffix, StringBuilder builder) {
        // Forwards unchanged to appendAndBuild.
        return appendAndBuild(value, suffix, builder);
    }

    /** builder.append(value).append(suffix). */
    public static StringBuilder appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        // suffix is appended as a character, so ';' adds ; and not its number.
        builder.append(suffix);
        return builder;
    }

    /** first + second. */
    public static String concat(String first, Object second) {
        // A null on either side becomes the text null, e.g. concat("id=", null) gives id=null.
        return first + second;
    }

    /** first + second + third. */
    public static String concatThree(Object first, String second, Object third) {
        return first + second + third;
    }
}
