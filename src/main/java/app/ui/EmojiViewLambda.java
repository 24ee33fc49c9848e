/*
 * Bundles several one-argument callbacks in one class, chosen by the variant set at construction
 * and exposed as nine shared constants. Variant 3 is a view factory returning a centred,
 * link-detecting EmojiTextView; variants 0 to 2 and 4 to 8 only null-check their argument and
 * return Unit; any other variant sets a content description and a role on a semantics receiver.
 * Each branch casts to its own argument type, so an instance must be called with the type its
 * variant expects.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.vanniktech.emoji.EmojiTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmojiViewLambda extends Lambda implements Function1 {
    public final int variant;
    public static final EmojiViewLambda TITLED_TEXT_RESET = new EmojiViewLambda(1, 0);
    public static final EmojiViewLambda TOGGLE_TEXT_RESET = new EmojiViewLambda(1, 1);
    public static final EmojiViewLambda CONFIGURABLE_TEXT_RESET = new EmojiViewLambda(1, 2);
    public static final EmojiViewLambda SIMPLE_TEXT_FACTORY = new EmojiViewLambda(1, 3);
    public static final EmojiViewLambda SIMPLE_TEXT_RESET = new EmojiViewLambda(1, 4);
    public static final EmojiViewLambda emojiTypefaceA = new EmojiViewLambda(1, 5);
    public static final EmojiViewLambda emojiTypefaceB = new EmojiViewLambda(1, 6);
    public static final EmojiViewLambda EMBEDDED_VIEW_RESET = new EmojiViewLambda(1, 7);
    public static final EmojiViewLambda PROGRESS_VIEW_RESET = new EmojiViewLambda(1, 8);

    public EmojiViewLambda(int i, int i2) {
        // i becomes the Lambda arity; every constant here passes 1 to match Function1.
        super(i);
        this.variant = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The cast runs before the check: a wrong type throws ClassCastException, while
                // null passes the cast and then fails checkNotNullParameter.
                Intrinsics.checkNotNullParameter((EmojiTextView) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((EmojiTextView) obj, "it");
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((EmojiTextView) obj, "it");
                return Unit.INSTANCE;
            case 3:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                EmojiTextView emojiTextView = new EmojiTextView(context, null);
                emojiTextView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                // emoji size dimension resource
                emojiTextView.setEmojiSizeRes(2131165333);
                // 4 is View.TEXT_ALIGNMENT_CENTER and mask 1 is Linkify.WEB_URLS; unlike the other
                // factories this one sets no text size, typeface or selectability and leaves
                // TextColors alone.
                emojiTextView.setTextAlignment(4);
                emojiTextView.setAutoLinkMask(1);
                return emojiTextView;
            case 4:
                Intrinsics.checkNotNullParameter((EmojiTextView) obj, "it");
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((t0.q_2) obj, "it");
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((t0.q_2) obj, "it");
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((i3.d_2) obj, "it");
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((i3.d_2) obj, "it");
                return Unit.INSTANCE;
            default:
                // Semantics: description and role
                U0.i_2 semanticsReceiver = (U0.i_2) obj;
                // No shared constant reaches this branch, since they cover variants 0 to 8; it
                // runs only for instances built with some other variant.
                Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                U0.r_2.d(semanticsReceiver, "Open Nav Drawer");
                U0.r_2.e(semanticsReceiver, 5);
                return Unit.INSTANCE;
        }
    }
}
