/*
 * Configures a GridView from two dimension resources so that its columns fill whatever width the
 * view is given.
 */
package app.chat.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.GridView;

import net.caltario.R;

public abstract class AutoFitGridView extends GridView {

    public AutoFitGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources resources0 = getResources();

        int columnWidthResId = R.dimen.emoji_grid_column_width;
        int columnWidth = resources0.getDimensionPixelSize(columnWidthResId);

        Resources resources1 = getResources();

        int spacingResId = R.dimen.emoji_grid_spacing;
        int spacing = resources1.getDimensionPixelSize(spacingResId);

        // One spacing value sets both gaps and the padding on all four sides, so edge cells sit as
        // far from the border as from each other.
        setColumnWidth(columnWidth);
        setHorizontalSpacing(spacing);
        setVerticalSpacing(spacing);
        setPadding(spacing, spacing, spacing, spacing);

        // With AUTO_FIT, the column count follows from the available width and columnWidth instead
        // of being fixed.
        setNumColumns(GridView.AUTO_FIT);
        setClipToPadding(false);
        setVerticalScrollBarEnabled(false);
    }
}
