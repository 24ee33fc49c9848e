package listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import net.caltario.activities.MyProfileActivity;
import net.caltario.ws.CPService;

import org.json.JSONException;
import org.json.JSONObject;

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
        boolean sent = false;
        CPService service = CPService.instance;
        if (service != null && service.isConnected()) {
            try {
                JSONObject object = new JSONObject();
                object.put("handler", "profile_update");
                object.put("id", service.generateRequestId());
                object.put("type", "birthdate");
                object.put("value", millis);
                service.webSocket.sendText(object.toString());
                service.lastActivity = System.currentTimeMillis();
                sent = true;
            } catch (JSONException ignored) {
            }
        }
    }
}
