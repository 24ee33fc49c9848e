/*
 * Launches MainActivity the way the launcher does, with no account signed in, and checks that the
 * next activity it starts is AuthActivity. The test then sets that activity up from the captured
 * intent, prints both screens and tears them down. printScreen prints the activity's class name,
 * marks it if it is finishing, and hands its decor view to printTexts. printTexts walks the view
 * tree depth first and prints each visible TextView's text (or its hint when the text is empty)
 * and every semantics element a ComposeView holds.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import net.caltario.activity.AuthActivity;
import net.caltario.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The program's start as Android does it: the application from the manifest, then the launcher
 * activity. Also the README's start command: it prints what is on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchWithoutAccountOpensSignIn() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // This is the intent MainActivity passed to startActivity during setup; if it started
        // nothing, this is null and the next line throws.
        Intent next = Shadows.shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        // Building AuthActivity from the captured intent gives it whatever extras MainActivity put
        // on it.
        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class, next).setup();
        printScreen(main.get());
        printScreen(auth.get());
        // Screens are destroyed in the reverse order of their creation.
        auth.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    static void printScreen(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(activity.getWindow().getDecorView(), "  ");
    }

    static void printTexts(View view, String indent) {
        // Returning here skips the whole subtree, so children of a hidden group are never printed
        // even if they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint, matching what an on-screen field shows: an empty field shows
            // its hint.
            if (text != null && text.length() > 0) System.out.println(indent + "text: " + text);
            else if (hint != null && hint.length() > 0) System.out.println(indent + "hint: " + hint);
        }
        if (view instanceof ComposeView) {
            for (Object element : ((ComposeView) view).composer.semantics) System.out.println(indent + "compose: " + element);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The indent is passed on unchanged, so the output is a flat list rather than one
            // indented by depth.
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }
}
