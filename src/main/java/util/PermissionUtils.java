package util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Storage permission checks of the older version's screens: true when granted; otherwise the
 * permission is asked for (request code 101) and the caller acts once it is granted.
 */
public class PermissionUtils {
    public static final int REQUEST_STORAGE = 101;

    public static boolean checkStoragePermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        return false;
    }

    public static boolean checkPermission(Activity activity) {
        return checkStoragePermission(activity);
    }
}
