package i1;

import android.content.Context;

import app.util.JsonMessages;

import org.json.JSONObject;

/**
 * The shrinker's outlined request and preference helpers as some callers name them; each one is
 * the JsonMessages helper of the same shape.
 */
public final class b_2 {

    private b_2() {
    }

    /** new JSONObject().put(key, value). */
    public static JSONObject C(String key, Object value) {
        return JsonMessages.create(key, value);
    }

    /** Checks argument against null under name, then new JSONObject().put(key, value). */
    public static JSONObject D(Object argument, String name, String key, Object value) {
        return JsonMessages.create(argument, name, key, value);
    }

    /** json.put(idKey, a fresh request id); json.put(key, value). */
    public static void I(JSONObject json, String idKey, String key, Object value) {
        JsonMessages.putFields(json, idKey, key, value);
    }

    /** json.put(key, value), then the request goes to the server. */
    public static void J(JSONObject json, String key, Object value, String message) {
        JsonMessages.putAndSend(json, key, value, message);
    }

    /** Name of an ObjectBox string-condition operation (ordinal + 1). */
    public static String L(int operation) {
        return JsonMessages.nameOf(operation);
    }

    /** context.getSharedPreferences(name, mode).getString(key, def). */
    public static String x(Context context, String name, int mode, String key, String def) {
        return JsonMessages.prefString(context, name, mode, key, def);
    }

    /** json.put(key1, value1); json.put(key2, value2); its text. */
    public static String z(JSONObject json, String key1, Object value1, String key2, Object value2) {
        return JsonMessages.putPairsAndSerialize(json, key1, value1, key2, value2);
    }
}
