/*
 * Handles global layout passes for several popup owners, with kind deciding how target is cast and
 * handled. Menu popups are shown again at their anchors after a layout change, or dismissed when
 * the anchor is missing or hidden. The spinner case shows its popup once and then unregisters
 * itself. The spinner-popup case re-measures and re-shows while its anchor is visible on screen. A
 * target of the wrong type for its kind fails with a ClassCastException.
 */
package dialogx.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;

import menu.NestedMenuEntry;
import menu.NestedMenuPopup;
import menu.SimpleMenuPopup;

import widget.ListPopup;
import widget.SpinnerPopup;
import widget.SpinnerView;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // Kind 0 only forwards the layout pass to the layout's e method.
                HashMap registry = DialogXBaseRelativeLayout.d0;
                ((DialogXBaseRelativeLayout) target).e();
                return;
            }
            case 1: {
                NestedMenuPopup menuPopup = (NestedMenuPopup) target;
                if (menuPopup.isShowing()) {
                    ArrayList menus = menuPopup.shownMenus;
                    // Only a showing, non-modal menu is handled, and only the first entry is
                    // checked for modality; show is then called again on every entry's list popup.
                    if (menus.size() > 0 && !((NestedMenuEntry) menus.get(0)).listPopup.modal) {
                        View anchorView = menuPopup.anchorView;
                        if (anchorView != null && anchorView.isShown()) {
                            for (NestedMenuEntry entry : (ArrayList<NestedMenuEntry>) menus) {
                                entry.listPopup.show();
                            }
                        } else {
                            menuPopup.dismiss();
                        }
                    }
                }

                return;
            }
            case 2: {
                SimpleMenuPopup menuPopup = (SimpleMenuPopup) target;
                if (menuPopup.isShowing()) {
                    ListPopup listPopup = menuPopup.listPopup;
                    if (!listPopup.modal) {
                        View anchorView = menuPopup.anchorView;
                        if (anchorView != null && anchorView.isShown()) {
                            listPopup.show();
                        } else {
                            menuPopup.dismiss();
                        }
                    }
                }

                return;
            }
            case 3: {
                SpinnerView spinner = (SpinnerView) target;
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
                }

                ViewTreeObserver view = spinner.getViewTreeObserver();
                if (view != null) {
                    // Removing itself makes this a one-shot listener, so later layout passes do
                    // not reopen the popup.
                    view.removeOnGlobalLayoutListener(this);
                }
                return;
            }
            default: {
                SpinnerPopup spinnerPopup = (SpinnerPopup) target;
                View anchorView = spinnerPopup.anchorView;
                // getGlobalVisibleRect returns false when no part of the anchor is visible, so an
                // anchor scrolled fully out of view dismisses the popup.
                if (anchorView.isAttachedToWindow() && anchorView.getGlobalVisibleRect(spinnerPopup.visibleRect)) {
                    spinnerPopup.computeContentWidth();
                    spinnerPopup.show();
                } else {
                    spinnerPopup.dismiss();
                }
                return;
            }
        }
    }
}
