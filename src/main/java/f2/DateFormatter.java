package f2;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Patterns;

/**
 * Small device and text helpers of the older version's screens and CPService.
 */
public class DateFormatter {
    /** The date pattern birthdays are shown in. */
    public static String pattern = "dd/MM/yyyy";

    /** The device's Android id, null when the system has none. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Maker and model of the device, as the "m" header names it. */
    public static String getModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }

    /** A time in epoch milliseconds as a date in pattern. */
    public static String format(Long millis) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(new java.util.Date(millis));
    }

    public static boolean isValidEmail(String email) {
        return email != null && !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
