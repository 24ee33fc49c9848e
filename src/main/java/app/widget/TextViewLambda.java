package app.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * AndroidView callbacks of the text composables in app.ui.AndroidViewHelper (text, kind).
 * kind 7: TitledText's factory: an emoji text view (wrap content) in the title's colour.
 * kinds 8 and 9: the update of TitledText and SimpleText: shows the text.
 */
public final class TextViewLambda extends Lambda implements Function1 {
    public final String text;
    public final int kind;

    public TextViewLambda(String text, int kind) {
        super(1);
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 7: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                EmojiTextView emojiTextView = new EmojiTextView(context, null);
                emojiTextView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                // The title is the text colour ("#FFFFFFFF" ...); an empty one keeps the default.
                if (this.text != null && this.text.length() != 0) {
                    emojiTextView.setTextColor(android.graphics.Color.parseColor(this.text));
                }
                return emojiTextView;
            }
            default: {
                TextView textView = (TextView) obj;
                Intrinsics.checkNotNullParameter(textView, "it");
                textView.setText(this.text);
                return Unit.INSTANCE;
            }
        }
    }
}
