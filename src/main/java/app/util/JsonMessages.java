/*
 * Gathers small helpers around org.json objects and shared preferences into one class, with many
 * aliases that each forward unchanged to one base method. The base methods read a preference
 * string, build a one-entry object, add a fresh ChatProtocol id, add entries and turn the object
 * into text, and send that text through ChatProtocol.sendRaw. Every write goes through the private
 * put, which turns a JSONException into a RuntimeException, so callers need no checked-exception
 * handling. nameOf maps a 1-based operation number to its name in a fixed table.
 */
package app.util;

import android.content.Context;

import app.chat.ChatProtocol;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helpers that the shrinker pulled out of many callers: preference reads, request objects
 * for the chat server ("handler", "id", "type", "value" ...), their text form and the send of a
 * finished request through ChatProtocol. The callers name them under several packages and names;
 * this is the one class.
 */
public final class JsonMessages {

    /**
     * Ten names in a fixed order; operation n is found at index n - 1, so 1 is EQUAL, 7 is
     * CONTAINS and 10 is ENDS_WITH.
     */
    private static final String[] STRING_OPERATIONS = {"EQUAL", "NOT_EQUAL", "GREATER", "GREATER_OR_EQUAL", "LESS", "LESS_OR_EQUAL", "CONTAINS", "CONTAINS_ELEMENT", "STARTS_WITH", "ENDS_WITH"};

    private JsonMessages() {
    }

    // ---- preference reads: ctx.getSharedPreferences(name, mode).getString(key, def) ----

    public static String prefString(Context context, String name, int mode, String key, String def) {
        // The file is opened under name and mode on each call; def is the fallback when key is
        // missing.
        String value = context.getSharedPreferences(name, mode).getString(key, def);
        // A null from getString is swapped for def, so null comes back only when def itself is
        // null.
        return value == null ? def : value;
    }

    /**
     * This alias and the ones down to readString forward unchanged to prefString.
     */
    public static String getPrefString(Context context, String name, int mode, String key, String def) {
        return prefString(context, name, mode, key, def);
    }

    public static String getPreference(Context context, String name, int mode, String key, String def) {
        return prefString(context, name, mode, key, def);
    }

    public static String getSharedPreference(Context context, String name, int mode, String key, String def) {
        return prefString(context, name, mode, key, def);
    }

    public static String getString(Context context, String name, int mode, String key, String def) {
        return prefString(context, name, mode, key, def);
    }

    public static String getStringPref(Context context, String name, int mode, String key, String def) {
        return prefString(context, name, mode, key, def);
    }

    public static String readPreference(Context context, String name, int mode, String key, String def) {
        return prefString(context, name, mode, key, def);
    }

    public static String readString(Context context, String name, int mode, String key, String def) {
        return prefString(context, name, mode, key, def);
    }

    // ---- new JSONObject().put(key, value) ----

    public static JSONObject create(String key, Object value) {
        // A new object on every call, holding exactly the one entry.
        JSONObject json = new JSONObject();
        put(json, key, value);
        return json;
    }

    /**
     * This alias and the ones down to newJson forward unchanged to the two-argument create.
     */
    public static JSONObject newObject(String key, Object value) {
        return create(key, value);
    }

    public static JSONObject newMessage(String key, Object value) {
        return create(key, value);
    }

    public static JSONObject newHandlerMessage(String key, Object value) {
        return create(key, value);
    }

    public static JSONObject createMessage(String key, Object value) {
        return create(key, value);
    }

    public static JSONObject objectOf(String key, Object value) {
        return create(key, value);
    }

    public static JSONObject buildRequest(String key, Object value) {
        return create(key, value);
    }

    public static JSONObject newJson(String key, Object value) {
        return create(key, value);
    }

    // ---- Intrinsics.checkNotNullParameter(argument, name), then new JSONObject().put(key, value) ----

    public static JSONObject create(Object argument, String name, String key, Object value) {
        // Throws when argument is null, with name in the message, before any object is built.
        Intrinsics.checkNotNullParameter(argument, name);
        return create(key, value);
    }

    /**
     * These four aliases forward unchanged to the four-argument create.
     */
    public static JSONObject newCheckedObject(Object argument, String name, String key, Object value) {
        return create(argument, name, key, value);
    }

    public static JSONObject buildMessage(Object argument, String name, String key, Object value) {
        return create(argument, name, key, value);
    }

    public static JSONObject createJson(Object argument, String name, String key, Object value) {
        return create(argument, name, key, value);
    }

    public static JSONObject newRoomMessage(Object argument, String name, String key, Object value) {
        return create(argument, name, key, value);
    }

    // ---- json.put(idKey, a fresh request id); json.put(key, value) ----

    public static void putFields(JSONObject json, String idKey, String key, Object value) {
        // The id goes in first; if idKey equals key, the second put overwrites it with value.
        put(json, idKey, ChatProtocol.randomId());
        put(json, key, value);
    }

    /**
     * These five aliases forward unchanged to putFields.
     */
    public static void putIdAndField(JSONObject json, String idKey, String key, Object value) {
        putFields(json, idKey, key, value);
    }

    public static void putIdAndType(JSONObject json, String idKey, String key, Object value) {
        putFields(json, idKey, key, value);
    }

    public static void putHeader(JSONObject json, String idKey, String key, Object value) {
        putFields(json, idKey, key, value);
    }

    public static void putEntries(JSONObject json, String idKey, String key, Object value) {
        putFields(json, idKey, key, value);
    }

    public static void addType(JSONObject json, String idKey, String key, Object value) {
        putFields(json, idKey, key, value);
    }

    // ---- json.put(key, value), then its text (checked under message) goes to the server ----

    public static void putAndSend(JSONObject json, String key, Object value, String message) {
        // The entry is added before the text is taken, so the sent text includes it, and the
        // caller's object keeps the new entry after the call.
        put(json, key, value);
        String text = json.toString();
        // Throws with message as its text if toString gave null; otherwise the text is sent as it
        // is.
        Intrinsics.checkNotNullExpressionValue(text, message);
        ChatProtocol.sendRaw(text);
    }

    /**
     * These four aliases forward unchanged to putAndSend.
     */
    public static void putValue(JSONObject json, String key, Object value, String message) {
        putAndSend(json, key, value, message);
    }

    public static void addValue(JSONObject json, String key, Object value, String message) {
        putAndSend(json, key, value, message);
    }

    public static void putValueChecked(JSONObject json, String key, Object value, String message) {
        putAndSend(json, key, value, message);
    }

    public static void putAndSerialize(JSONObject json, String key, Object value, String message) {
        putAndSend(json, key, value, message);
    }

    /** json.put(key, value) and its text, checked under message; nothing is sent. */
    public static String putAsString(JSONObject json, String key, Object value, String message) {
        // The same steps as putAndSend up to the check, but the text is returned to the caller.
        put(json, key, value);
        String text = json.toString();
        Intrinsics.checkNotNullExpressionValue(text, message);
        return text;
    }

    /** The text form of a finished request is put on the given connection (nothing while it is null). */
    public static void sendJson(JSONObject json, String name, Object connection, String message) {
        // The text is built and checked even when connection is null, so a null toString still
        // throws then.
        String text = json.toString();
        Intrinsics.checkNotNullExpressionValue(text, message);
        // connection only decides whether anything is sent; the text itself always goes out
        // through ChatProtocol.sendRaw.
        if (connection != null) {
            ChatProtocol.sendRaw(text);
        }
    }

    // ---- json.put(key1, value1); json.put(key2, value2); json.toString() ----

    public static String putPairsAndSerialize(JSONObject json, String key1, Object value1, String key2, Object value2) {
        // Entries are written in this order, so equal keys leave value2 in place.
        put(json, key1, value1);
        put(json, key2, value2);
        String text = json.toString();
        // The fixed message toString(...) is what the check reports if the text is null.
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    /**
     * These aliases and withDeviceData below forward unchanged to putPairsAndSerialize.
     */
    public static String putFieldsAndSerialize(JSONObject json, String key1, Object value1, String key2, Object value2) {
        return putPairsAndSerialize(json, key1, value1, key2, value2);
    }

    public static String putFieldsToString(JSONObject json, String key1, Object value1, String key2, Object value2) {
        return putPairsAndSerialize(json, key1, value1, key2, value2);
    }

    public static String putEntriesToString(JSONObject json, String key1, Object value1, String key2, Object value2) {
        return putPairsAndSerialize(json, key1, value1, key2, value2);
    }

    public static String putAndSerialize(JSONObject json, String key1, Object value1, String key2, Object value2) {
        return putPairsAndSerialize(json, key1, value1, key2, value2);
    }

    public static String putAndStringify(JSONObject json, String key1, Object value1, String key2, Object value2) {
        return putPairsAndSerialize(json, key1, value1, key2, value2);
    }

    public static String toJsonString(JSONObject json, String key1, Object value1, String key2, Object value2) {
        return putPairsAndSerialize(json, key1, value1, key2, value2);
    }

    /** Device data closing an auth body: json.put(key1, value1); json.put(key2, value2); its text. */
    public static String withDeviceData(JSONObject json, String key1, Object value1, String key2, Object value2) {
        return putPairsAndSerialize(json, key1, value1, key2, value2);
    }

    // ---- names of ObjectBox's string-condition operations (ordinal + 1) ----

    public static String nameOf(int operation) {
        // operation must lie from 1 to 10; 0 gives index -1 and 11 gives index 10, and both throw
        // ArrayIndexOutOfBoundsException.
        return STRING_OPERATIONS[operation - 1];
    }

    /**
     * Forwards unchanged to nameOf.
     */
    public static String orderName(int operation) {
        return nameOf(operation);
    }

    // ---- a pair of ARGB colour values turned into the packed colour form; the results are unused ----

    public static void colorPair(long first, long second) {
        long packedFirst = (first & 0xFFFFFFFFL) << 32;
        long packedSecond = (second & 0xFFFFFFFFL) << 32;
    }

    /**
     * JSONException is checked, so it is rethrown unchecked; org.json throws it, for example, for
     * a NaN or infinite Double value.
     */
    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
