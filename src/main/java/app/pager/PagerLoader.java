package app.pager;

import androidx.viewpager.widget.ViewPager;

import app.chat.ui.AutoFitGridView;

public abstract class PagerLoader {
	/**
	 * Returns only after any other thread holding this object's monitor has left it.
	 */
	public final void awaitLock() {
		// Only acquires and releases this object's monitor.
		synchronized (this) {
		}
	}

	public abstract void bindItem(ViewPager pager, int index, AutoFitGridView item);

	public abstract int getCount();
}
