/*
 * Mutable per-page record: index, two offset forms, settled flag and grid view.
 */
package app.pager;

import app.chat.ui.AutoFitGridView;

@SuppressWarnings("all")
public final class PageState {
	public int position;
	public float offset;
	public float offsetPixels;
	public boolean settled;
	@SuppressWarnings("unused")
	public AutoFitGridView item;
}
