// Stands in for Firebase Messaging's SharedPreferencesQueue (not served): a queue of strings saved
// to preferences under one key, each followed by the separator.
package app.prefs;

import android.content.SharedPreferences;
import java.util.ArrayDeque;

public final class PreferenceQueue {
    public final Object queue = new ArrayDeque<String>();
    public final Object preferences;
    public final Object key;
    public final Object separator;

    public PreferenceQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
