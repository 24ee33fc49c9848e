package app.lambda;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.HomeTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.caltario.view.activity.MainActivity;

/**
 * Single-argument lambdas merged into one class; kind selects the body. Kind 26 (MainActivity's
 * tab bar): a tapped tab shows its pager page, the tab's ordinal.
 */
public final class SwitchLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object captured;

    public SwitchLambda(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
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
