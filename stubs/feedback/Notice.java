// Stands in for DialogX's tip popup (com.kongzue.dialogx.dialogs.PopTip: build with a string
// resource, show()), which is not served; shown here as a plain Android toast of the same text.
package feedback;

import android.widget.Toast;

import app.ui.ChatUtils;

public final class Notice {
    public final int textRes;

    private Notice(int textRes) {
        this.textRes = textRes;
    }

    public static Notice of(int textRes) {
        return new Notice(textRes);
    }

    public final void show() {
        Toast.makeText(ChatUtils.appContext, this.textRes, Toast.LENGTH_LONG).show();
    }
}
