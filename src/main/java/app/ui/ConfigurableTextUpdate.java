package app.ui;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * AndroidView update of AndroidViewHelper.ConfigurableText: the text, its colour (the label, e.g.
 * "#DB4437") and whether the text can be selected.
 */
public final class ConfigurableTextUpdate extends Lambda implements Function1 {
    public final String text;
    public final String label;
    public final boolean selectable;

    public ConfigurableTextUpdate(String text, String label, boolean selectable) {
        super(1);
        this.text = text;
        this.label = label;
        this.selectable = selectable;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "it");
        textView.setText(this.text);
        // The label is the text colour ("#DB4437" ...); an empty one keeps the view's colour.
        String label = this.label == null ? "" : this.label;
        if (label.length() != 0) {
            textView.setTextColor(android.graphics.Color.parseColor(label));
        }
        textView.setTextIsSelectable(this.selectable);
        return Unit.INSTANCE;
    }
}
