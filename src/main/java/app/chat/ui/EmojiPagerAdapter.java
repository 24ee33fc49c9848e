/*
 * Supplies pages to a ViewPager, one per emoji category plus one more, and keeps a reference to
 * one page view so the recent emojis list can be reloaded in place. refreshRecentEmojis replaces
 * that view's adapter contents with the current recent emojis. bindItem removes a page from the
 * container and drops the reference when position 0 is removed.
 */
package app.chat.ui;

import android.database.DataSetObservable;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.chat.emoji.EmojiCategory;
import app.chat.emoji.EmojiData;
import app.chat.emoji.EmojiTheming;
import app.chat.emoji.recent.RecentEmojis;
import app.chat.emoji.store.EmojiStore;
import app.chat.emoji.variant.EmojiVariantManager;
import app.pager.PagerLoader;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiPagerAdapter extends PagerLoader {

    /**
     * The page whose adapter refreshRecentEmojis reloads. It becomes null once position 0 is
     * removed, which turns refresh into a no-op until it is set again.
     */
    public EmojiPageView currentView;
    public final EmojiStore emojiStore;
    public final RecentEmojis recentEmojis;
    public final EmojiVariantManager variantManager;
    public final EmojiTheming theming;

    public EmojiPagerAdapter(
            EmojiStore emojiStore,
            RecentEmojis recentEmojis,
            EmojiVariantManager variantManager,
            EmojiTheming theming) {

        super();

        // recentEmojis, variantManager and theming are checked for null; emojiStore is not.
        Intrinsics.checkNotNullParameter(recentEmojis, "recentEmoji");
        Intrinsics.checkNotNullParameter(variantManager, "variantManager");
        Intrinsics.checkNotNullParameter(theming, "theming");

        new DataSetObservable();

        this.emojiStore = emojiStore;
        this.recentEmojis = recentEmojis;
        this.variantManager = variantManager;
        this.theming = theming;
    }

    @Override
    public final void bindItem(final ViewPager container, final int position, final AutoFitGridView pageView) {
        Intrinsics.checkNotNullParameter(pageView, "view");

        container.removeView(pageView);

        if (position == 0) {
            currentView = null;
        }
    }

    /** One page per emoji category plus the recent emojis page. */
    @Override
    public final int getCount() {
        LinkedHashMap categoryMap = EmojiData.categoryMap;

        // load runs before categories is read, and the null check throws if categories is still
        // unset. With 8 categories, getCount returns 9.
        EmojiData.load();

        EmojiCategory[] categories = EmojiData.categories;

        Intrinsics.checkNotNull(categories);

        return categories.length + 1;
    }

    public final void refreshRecentEmojis() {
        EmojiPageView view0 = currentView;
        if (view0 != null) {
            EmojiArrayAdapter adapter0 = view0.emojiArrayAdapter;
            // Throws if the page has no adapter or no recents yet, rather than skipping the
            // refresh.
            if (adapter0 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emojiArrayAdapter");
                throw null;
            }

            RecentEmojis recent0 = view0.recentEmojis;
            if (recent0 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recentEmojis");
                throw null;
            }

            ArrayList recentList = recent0.getEmojis();
            // Clearing before addAll replaces the list instead of appending to it, and a single
            // notify then redraws the grid.
            adapter0.clear();

            adapter0.addAll(recentList);
            adapter0.notifyDataSetChanged();
        }
    }
}
