package i;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/** Stand-in for the OnBackPressedCallback of androidx.activity.compose's BackHandler: a back press runs onBack. */
public final class a_2 extends OnBackPressedCallback {
    public Function0 onBack;

    public a_2(boolean z, Function0 function0) {
        super(z);
        this.onBack = function0;
    }

    @Override
    public final void handleOnBackPressed() {
        this.onBack.invoke();
    }
}
