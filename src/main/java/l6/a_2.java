package l6;

/**
 * Static holder R8 left behind: app.ui.ViewHelper.addFullScreenWindow reads a and does not use
 * it. Nothing assigns it in this version.
 */
public final class a_2 {
    public static androidx.lifecycle.K_2 a;
}
