/*
 * On click, opens the clicked view's context menu.
 */
package app.chat2;

import android.view.View;

public final class ContextMenuOpener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		view.showContextMenu();
	}
}
