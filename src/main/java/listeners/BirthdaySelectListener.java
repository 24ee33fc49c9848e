package listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import net.caltario.activities.MyProfileActivity;
import net.caltario.ws.CPService;

/**
 * The birthday picker's choice on the own profile: shown at once and sent as profile_update
 * "birthdate" (epoch milliseconds of the day).
 */
public class BirthdaySelectListener implements DatePickerDialog.OnDateSetListener {
    public final MyProfileActivity activity;

    public BirthdaySelectListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        String millis = String.valueOf(calendar.getTimeInMillis());
        activity.setBirthday(millis);
        CPService service = CPService.instance;
        if (service != null) {
            service.sendProfileUpdate("birthdate", millis);
        }
    }
}
