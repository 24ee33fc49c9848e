/*
 * Builds a new selectable EmojiTextView per Context, like EmojiSizedLambda but with size fixed at
 * 14sp, a different emoji size resource and no link detection; only the bold flag varies.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.vanniktech.emoji.EmojiTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmojiStyleLambda extends Lambda implements Function1 {
    public final boolean bold;

    public EmojiStyleLambda(boolean z) {
        super(1);
        this.bold = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "it");
        EmojiTextView emojiTextView = new EmojiTextView(context, null);
        emojiTextView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        emojiTextView.setTextSize(2, 14.0f);
        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, applied over the view's current
        // typeface.
        emojiTextView.setTypeface(emojiTextView.getTypeface(), this.bold ? 1 : 0);
        // emoji size dimension resource
        emojiTextView.setEmojiSizeRes(2131165334);
        // Remember the first default text color seen
        if (TextColors.defaultTextColor == 0) {
            // If the color read is itself 0, the field stays 0 and a later view may set it again.
            TextColors.defaultTextColor = emojiTextView.getCurrentTextColor();
        }
        emojiTextView.setTextIsSelectable(true);
        return emojiTextView;
    }
}
