package l1;

/** Stand-in for androidx.compose.ui.viewinterop.AndroidViewHolder: getView(), i0 = set while the view draws. */
public class g_2 {
    public final android.view.View view;
    public boolean i0;

    public g_2(android.view.View view) {
        this.view = view;
    }

    public final android.view.View getView() {
        return this.view;
    }
}
