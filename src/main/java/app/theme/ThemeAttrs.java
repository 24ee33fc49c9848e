/*
 * Holds a one-element array of theme attribute resource identifiers.
 */
package app.theme;

public abstract class ThemeAttrs {

    public static final int[] themeAttrIds = {2130969761};
}
