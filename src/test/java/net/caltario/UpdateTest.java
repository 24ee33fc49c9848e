package net.caltario;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import net.caltario.activity.UpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The update screen opens, and its button leads to the app's store page. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Test
    public void opensAndLinksToStorePage() {
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        update.findViewById(2131362666).performClick();
        Intent next = Shadows.shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("market://details?id=net.caltario", next.getDataString());
    }
}
