package activitylambdas;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The creation extras producer of a public screen's ViewModelLazy (kind 2: the public chat screen;
 * kind 3: the public friends screen; kind 4: the public profile screen): the activity's default view model creation extras.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelFactoryProvider(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
