package styleable;

import net.caltario.R;

/**
 * The attributes of the Google sign-in button, in the order it reads them: the label
 * (android:text) and the dark theme flag (darkTheme).
 */
public class StyleableAttributes {
    public static final int[] attrs = R.styleable.GoogleSignInButton;
}
