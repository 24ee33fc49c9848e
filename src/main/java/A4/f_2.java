package A4;

/**
 * The text input service's input method manager holder (Compose UI's InputMethodManagerImpl), as
 * TextInputServiceAndroid (c1.D_2) keeps it: y = the view taking input, z_3 = the lazy
 * InputMethodManager, A_3 = the SoftwareKeyboardControllerCompat. Read through RunnableDispatcher.
 */
public final class f_2 {
    public Object y;
    public Object z_3;
    public Object A_3;
}
