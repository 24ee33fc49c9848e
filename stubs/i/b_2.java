package i;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.activity.compose.ComponentActivityKt: a(activity, content) is
 * setContent(activity, parent = null, content). It reuses the ComposeView already set as the
 * activity's content view, else sets a new one, and runs the content with its composer.
 */
public final class b_2 {
    private static final ViewGroup.LayoutParams DefaultActivityContentLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static final void a(ComponentActivity componentActivity, Function2 content) {
        ViewGroup root = (ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        android.view.View existing = root.getChildCount() > 0 ? root.getChildAt(0) : null;
        if (existing instanceof ComposeView) {
            ((ComposeView) existing).setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(componentActivity);
        componentActivity.setContentView(composeView, DefaultActivityContentLayoutParams);
        composeView.setContent(content);
    }
}
