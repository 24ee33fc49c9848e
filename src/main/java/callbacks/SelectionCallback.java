package callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import countrypicker.CountryInfo;
import countrypicker.CountryPickerListener;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.activity.SettingsActivity;
import net.caltario.view.activity.PublicSettingsActivity;

import org.json.JSONObject;

import app.util.JsonMessages;

/**
 * Picker callback, R8-merged by kind. Kind 16 belongs to the settings screen and takes both of its
 * pickers: a chosen country (its two-letter code) or birth date (epoch milliseconds as text) is
 * shown at once and sent as a profile_update of type country or birthdate, like the screen's other
 * settings. Kind 17 belongs to the public settings screen: the same two pickers for the public
 * profile, sent as a public_profile_update.
 */
public final class SelectionCallback implements CountryPickerListener, DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Object owner;

    public SelectionCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSelectCountry(CountryInfo country) {
        Intrinsics.checkNotNullParameter(country, "country");
        if (this.kind == 17) {
            // Kind 17: the public settings screen's country, sent as a public_profile_update.
            ((PublicSettingsActivity) this.owner).showCountry(country.code);
            send("public_profile_update", "country", country.code);
            return;
        }
        SettingsActivity activity = (SettingsActivity) this.owner;
        activity.updateCountryValue(country.code);
        send("profile_update", "country", country.code);
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        String millis = String.valueOf(calendar.getTimeInMillis());
        if (this.kind == 17) {
            ((PublicSettingsActivity) this.owner).showBirthdate(millis);
            send("public_profile_update", "birthdate", millis);
            return;
        }
        SettingsActivity activity = (SettingsActivity) this.owner;
        activity.updateBirthdateValue(millis);
        send("profile_update", "birthdate", millis);
    }

    private static void send(String handler, String type, String value) {
        JSONObject message = JsonMessages.create("handler", handler);
        JsonMessages.putIdAndField(message, "id", "type", type);
        JsonMessages.putAndSend(message, "value", value, "toString(...)");
    }
}
