package activitylambdas;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The view model producers of a public screen's ViewModelLazy, R8-merged by kind: 4, 6 or 8 gives
 * the activity's default view model factory and 5, 7 or 9 its view model store (4 and 5: the
 * public chat screen; 6 and 7: the public friends screen; 8 and 9: the public profile screen).
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelFactory(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
            case 6:
            case 8:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getViewModelStore();
        }
    }
}
