// Stands in for the emoji search dialog of the app's R8-shrunk copy of vanniktech emoji's internals (its popup and panel state).
package app.chat.ui;

import app.chat.emoji.EmojiPopup;

public final class EmojiFragment {
    public EmojiPopup popup;
    public boolean panelVisible;

    public void setPanelVisible(boolean visible, boolean animate) {
        this.panelVisible = visible;
    }
}
