/*
 * Sets a birthday and a country in the settings screen. For each, it checks the shown text and the
 * server's recorded answer. It then opens a fresh screen and checks that both values come back
 * from the profile load.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import countrypicker.CountryPickerSheet;

import java.util.Calendar;
import java.util.Locale;

import net.caltario.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Settings' birthday and country pickers: the choice is shown, sent with profile_update and shown again by a reloaded screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPickersTest {

    /**
     * The screen's fields are filled only after the profile answer arrives, so callers get the
     * screen once profileLoaded is true.
     */
    private static ActivityController<SettingsActivity> open() throws InterruptedException {
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        SignedIn.waitFor(() -> screen.get().profileLoaded);
        return screen;
    }

    @Test
    public void birthdayAndCountryAreSentAndKept() throws Exception {
        try (SignedIn signed = new SignedIn()) {
            signed.signIn("gina");
            ActivityController<SettingsActivity> screen = open();
            SettingsActivity settings = screen.get();

            settings.profileBirthdateView.performClick();
            SignedIn.waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("birthday_picker") != null);
            // The picker is a DialogFragment tagged birthday_picker, and the DatePickerDialog is
            // taken from it so its date can be set directly.
            DatePickerDialog date = (DatePickerDialog) ((androidx.fragment.app.DialogFragment)
                    settings.getSupportFragmentManager().findFragmentByTag("birthday_picker")).getDialog();
            // Calendar months start at zero, so MAY is 4, and the screen shows the date as
            // day-month-year: "17-05-1994".
            date.updateDate(1994, Calendar.MAY, 17);
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            SignedIn.waitFor(() -> settings.profileBirthdateValue.getText().toString().equals("17-05-1994"));
            // clear() zeroes every field before the date is set, so the millisecond value is local
            // midnight of 17 May 1994. That value is what the birthdate event must carry.
            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(1994, Calendar.MAY, 17);
            SignedIn.waitFor(() -> signed.events.contains("birthdate " + day.getTimeInMillis() + " ok"));

            settings.profileCountryView.performClick();
            // The wait needs the sheet's view too, because the country list is that view.
            SignedIn.waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("bottomsheet") != null
                    && settings.getSupportFragmentManager().findFragmentByTag("bottomsheet").getView() != null);
            CountryPickerSheet sheet = (CountryPickerSheet) settings.getSupportFragmentManager().findFragmentByTag("bottomsheet");
            int france = 0;
            while (!sheet.picker.countries.get(france).code.equals("FR")) france++;
            ListView list = (ListView) sheet.getView();
            // Both the position and the id passed are FR's index in the list.
            list.performItemClick(list, france, france);
            // The expected name comes from the JVM's default locale, the same one the screen's
            // text is compared under.
            String franceName = new Locale("", "FR").getDisplayCountry();
            assertEquals(franceName, settings.profileCountryValue.getText().toString());
            SignedIn.waitFor(() -> signed.events.contains("country FR ok"));
            screen.pause().stop().destroy();

            // The reopened screen must show both values as reloaded from the server, not as left
            // in the earlier instance.
            screen = open();
            assertEquals("17-05-1994", screen.get().profileBirthdateValue.getText().toString());
            assertEquals(franceName, screen.get().profileCountryValue.getText().toString());
            screen.pause().stop().destroy();
        }
    }
}
