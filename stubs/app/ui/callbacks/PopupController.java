package app.ui.callbacks;

import android.widget.AutoCompleteTextView;

/**
 * Stand-in for material's DropdownMenuEndIconDelegate (package-private in
 * com.google.android.material.textfield), merged by R8 into the app's click and runnable groups:
 * the end icon that opens an exposed dropdown. toggle() shows or hides the popup;
 * updatePopupState(showing) records whether it shows.
 */
public class PopupController {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public void toggle() {
        if (this.autoCompleteView == null) {
            return;
        }
        if (this.autoCompleteView.isPopupShowing()) {
            this.autoCompleteView.dismissDropDown();
        } else {
            this.autoCompleteView.showDropDown();
        }
        updatePopupState(this.autoCompleteView.isPopupShowing());
    }

    public void updatePopupState(boolean showing) {
        this.popupShowing = showing;
    }
}
