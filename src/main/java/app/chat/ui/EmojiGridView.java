/*
 * A concrete emoji grid; all of its layout setup comes from the AutoFitGridView constructor.
 */
package app.chat.ui;

import android.content.Context;
import android.util.AttributeSet;

public final class EmojiGridView extends AutoFitGridView {

    public EmojiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
