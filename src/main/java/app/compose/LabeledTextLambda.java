package app.compose;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * AndroidView update callbacks with a text and a label (text, kind, label). kind 22:
 * app.ui.AndroidViewHelper.ToggleText: shows the label followed by the text.
 */
public final class LabeledTextLambda extends Lambda implements Function1 {
    public final String text;
    public final int kind;
    public final String label;

    public LabeledTextLambda(String text, int kind, String label) {
        super(1);
        this.text = text;
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "it");
        String label = this.label == null ? "" : this.label;
        textView.setText(label.concat(this.text));
        return Unit.INSTANCE;
    }
}
