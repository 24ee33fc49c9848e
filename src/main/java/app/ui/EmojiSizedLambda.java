/*
 * Builds a new selectable EmojiTextView for each Context it gets, with size, boldness and link
 * detection fixed at construction. It shares TextColors.defaultTextColor with EmojiStyleLambda,
 * filling it from the first view built while it is still 0.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.vanniktech.emoji.EmojiTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmojiSizedLambda extends Lambda implements Function1 {
    public final float textSize;
    public final boolean bold;
    public final boolean autoLink;

    public EmojiSizedLambda(float f, boolean z, boolean z2) {
        super(1);
        this.textSize = f;
        this.bold = z;
        this.autoLink = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "it");
        EmojiTextView emojiTextView = new EmojiTextView(context, null);
        emojiTextView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so textSize is in scaled pixels; 16.0f gives 16sp.
        emojiTextView.setTextSize(2, this.textSize);
        emojiTextView.setTypeface(emojiTextView.getTypeface(), this.bold ? 1 : 0);
        // emoji size dimension resource
        emojiTextView.setEmojiSizeRes(2131165333);
        // Remember the first default text color seen
        if (TextColors.defaultTextColor == 0) {
            TextColors.defaultTextColor = emojiTextView.getCurrentTextColor();
        }
        emojiTextView.setTextIsSelectable(true);
        if (this.autoLink) {
            // Mask 1 is Linkify.WEB_URLS; when autoLink is false no mask is set and the view keeps
            // its default.
            emojiTextView.setAutoLinkMask(1);
        }
        return emojiTextView;
    }
}
