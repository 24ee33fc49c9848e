// Stands in for DialogX's wait dialog (com.kongzue.dialogx.dialogs.WaitDialog: show() over the top activity, dismiss()), which is not served; the shrinker removed the constant message argument. Keeps only whether the dialog is up; draws nothing.
package dialogs;

public final class DialogHelper {
    /** True between showProgress and dismissProgress. */
    public static boolean showing;

    private DialogHelper() {
    }

    public static void showProgress() {
        showing = true;
    }

    public static void dismissProgress() {
        showing = false;
    }
}
