// Stands in for EmojiArrayAdapter of the app's R8-shrunk copy of vanniktech emoji's internals: the grid adapter of one emoji page.
package app.chat.ui;

import android.content.Context;
import android.widget.ArrayAdapter;
import java.util.ArrayList;

public final class EmojiArrayAdapter extends ArrayAdapter<Object> {
    public EmojiArrayAdapter(Context context) {
        super(context, 0, new ArrayList<>());
    }
}
