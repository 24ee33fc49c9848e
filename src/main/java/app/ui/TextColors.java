package app.ui;

/**
 * The text colour an emoji text view has before any colour is set, kept once by the first view
 * built (0 while none has been built).
 */
public abstract class TextColors {
    public static int defaultTextColor;
}
