/*
 * Handles taps on the public settings rows; the action field picks what opens: the image picker, a
 * text dialog, a birthday picker, a country sheet or a two-choice gender dialog. Text rows send
 * their own update from askText. The birthday and country pickers hand their choice to a
 * SelectionCallback built with 17 and the activity. Gender goes through activity.updateGender.
 */
package activitylambdas;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.ChatHelper;
import app.util.JsonMessages;

import callbacks.SelectionCallback;

import countrypicker.CountryInfo;
import countrypicker.CountryPickerBuilder;
import countrypicker.CountryPickerSheet;

import dialogs.BirthdayPickerDialog;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.R;
import net.caltario.view.activity.PublicSettingsActivity;

import org.json.JSONObject;

/**
 * Row click listener of the public settings screen, R8-merged by action: 0 picks a new avatar
 * (the result comes back to onActivityResult with code 9162), 1 and 2 ask for the display name
 * and the status text, 3 the birth date, 4 the country and 5 the gender. Each new value is shown
 * on its row and sent as a public_profile_update of its type.
 */
public final class ClickListener implements View.OnClickListener {
    public final PublicSettingsActivity activity;
    public final int action;

    public ClickListener(PublicSettingsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        PublicSettingsActivity activity = this.activity;
        // Throws if the activity is null, before any action runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        switch (this.action) {
            case 0:
                ChatHelper.pickImage(activity);
                return;
            case 1:
                // Name and status share askText; only the row view and the type sent differ.
                askText(activity, activity.displayNameTextValue, "display_name");
                return;
            case 2:
                askText(activity, activity.statusTextValue, "status");
                return;
            case 3: {
                BirthdayPickerDialog picker = new BirthdayPickerDialog();
                picker.listener = new SelectionCallback(17, activity);
                picker.show(activity.getSupportFragmentManager(), "birthday_picker");
                return;
            }
            case 4: {
                CountryPickerBuilder picker = new CountryPickerBuilder();
                // Same SelectionCallback form as the birthday picker, so both choices go back to
                // the activity through one callback kind.
                picker.listener = new SelectionCallback(17, activity);
                picker.context = activity;
                ArrayList<CountryInfo> countries = new ArrayList<>();
                // One entry per ISO country code, named by Locale in the device's default locale;
                // for example, code DE shows as Germany under an English locale.
                for (String code : Locale.getISOCountries()) {
                    countries.add(new CountryInfo(code, 0, new Locale("", code).getDisplayCountry(), ""));
                }
                picker.countries = countries;
                CountryPickerSheet sheet = new CountryPickerSheet();
                picker.sheet = sheet;
                sheet.picker = picker;
                sheet.show(activity.getSupportFragmentManager(), "bottomsheet");
                return;
            }
            // Every action above 4 opens the gender dialog, not only 5.
            default: {
                View options = activity.getLayoutInflater().inflate(R.layout.dialog_customize_tab_two_options, null);
                // The layout's radio ids carry names unrelated to gender; the first button sends
                // gender 2 and the second sends gender 1.
                RadioButton female = (RadioButton) options.findViewById(R.id.hideFrommeTab);
                RadioButton male = (RadioButton) options.findViewById(R.id.visibleToMoreTab);
                AlertDialog dialog = new AlertDialog.Builder(activity).setView(options).setCancelable(true).create();
                dialog.show();
                // Only a check sends the value and closes the dialog; an uncheck does nothing, so
                // one pick sends one update.
                female.setOnCheckedChangeListener((button, checked) -> {
                    if (checked) {
                        activity.updateGender("2");
                        dialog.dismiss();
                    }
                });
                male.setOnCheckedChangeListener((button, checked) -> {
                    if (checked) {
                        activity.updateGender("1");
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    /** A text dialog for one row: OK shows the text on the row and sends it under type. */
    static void askText(PublicSettingsActivity activity, TextView row, String type) {
        EditText input = new EditText(activity);
        // Starts from the row's current text, so OK without edits sends the same value again.
        input.setText(row.getText());
        new AlertDialog.Builder(activity).setView(input).setCancelable(true)
                .setPositiveButton(2131886488, (dialog, which) -> {
                    // Trimmed before it is shown and sent, so leading and trailing spaces never
                    // reach the row or the request; an empty entry is still sent.
                    String value = input.getText().toString().trim();
                    row.setText(value);
                    JSONObject request = JsonMessages.objectOf("handler", "public_profile_update");
                    JsonMessages.putIdAndType(request, "id", "type", type);
                    JsonMessages.putAndSend(request, "value", value, "toString(...)");
                })
                .setNegativeButton(2131886152, null)
                .show();
    }
}
