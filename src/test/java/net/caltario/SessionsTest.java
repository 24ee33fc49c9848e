/*
 * Signs alice in and opens the sessions screen. It waits until the list is visible with exactly
 * one row, then lays the list out at a fixed 1080 by 1920 size so that row's view exists. Finally
 * it checks the row's status text and that its height is wrap-content.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.caltario.activity.SessionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sessions log: sessions_log lists the signed-in connection as active, in a row as tall as its content. */
@RunWith(RobolectricTestRunner.class)
public class SessionsTest {

    @Test
    public void listsTheActiveSession() throws Exception {
        try (SignedIn signed = new SignedIn()) {
            signed.signIn("alice");
            SessionsActivity sessions = signed.start(Robolectric.buildActivity(SessionsActivity.class));
            RecyclerView list = sessions.recyclerView;
            SignedIn.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
            // Robolectric does not lay out views on its own, and without measure and layout the
            // list has no child for getChildAt(0) to return.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            assertEquals("Active now", ((TextView) list.getChildAt(0).findViewById(2131362566)).getText().toString());
            assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, list.getChildAt(0).getLayoutParams().height);
        }
    }
}
