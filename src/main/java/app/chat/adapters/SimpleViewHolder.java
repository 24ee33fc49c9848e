package app.chat.adapters;

import android.view.View;
import android.widget.TextView;

import p3.e0_2;

/**
 * Caption and container are looked up once, not on every bind.
 */
public final class SimpleViewHolder extends e0_2 {
    public final View container;
    public final TextView labelText;

    public SimpleViewHolder(View itemView) {
        super(itemView);
        labelText = (TextView) itemView.findViewById(R.id.text_caption);
        container = itemView.findViewById(R.id.container);
    }
}
