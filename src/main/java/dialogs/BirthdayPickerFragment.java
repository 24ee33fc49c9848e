package dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Date picker of the older version's own profile for the birthday: starts at date (epoch
 * milliseconds as text; today when empty) and hands the chosen day to listener.
 */
public class BirthdayPickerFragment extends DialogFragment {
    public DatePickerDialog.OnDateSetListener listener;
    public String date = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        if (date != null && !date.isEmpty()) {
            try {
                calendar.setTimeInMillis(Long.parseLong(date));
            } catch (NumberFormatException ignored) {
            }
        }
        return new DatePickerDialog(requireContext(), listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }
}
