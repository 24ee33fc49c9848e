package app.lambda;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.HomeTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.caltario.view.activity.MainActivity;

/**
 * Single-argument lambdas merged into one class; kind selects the body. Kind 26 (MainActivity's
 * tab bar): a tapped tab shows its pager page, the tab's ordinal. Kind 30 (a room chat row,
 * captured = a Context): a long-pressed sender's name is copied to the clipboard.
 */
public final class SwitchLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object captured;

    public SwitchLambda(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    public final void a(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Context context = (Context) this.captured;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Messenger", text));
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.kind == 30) {
            a((String) argument);
            return Unit.INSTANCE;
        }
        HomeTab tab = (HomeTab) argument;
        Intrinsics.checkNotNullParameter(tab, "tab");
        MainActivity activity = (MainActivity) this.captured;
        ViewPager2 pager = activity.viewPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        pager.setCurrentItem(tab.ordinal());
        return Unit.INSTANCE;
    }
}
