package app.uri;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;

import net.caltario.main.VoiceCallService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static helpers the callers reach under one name: local paths of picked or cropped files, and
 * the commands of the voice call service.
 */
public final class UriPathResolver {

    private UriPathResolver() {
    }

    /**
     * The file path of uri: a file uri's own path, or, for a content uri, a copy of its data in
     * the cache folder (named after the content's display name, or the current time). Null for a
     * null uri or when the content cannot be read.
     */
    public static String resolvePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            name = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (name == null || name.isEmpty()) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File file = new File(context.getCacheDir(), new File(name).getName());
        InputStream input = null;
        try {
            input = resolver.openInputStream(uri);
            if (input == null) {
                return null;
            }
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            } finally {
                output.close();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** The same as resolvePath. */
    public static String getPath(Context context, Uri uri) {
        return resolvePath(context, uri);
    }

    /** The same as resolvePath. */
    public static String resolve(Context context, Uri uri) {
        return resolvePath(context, uri);
    }

    /**
     * Starts VoiceCallService with a command (new_call, join_call, end_call) and its peer, room,
     * token and url.
     */
    public static void sendCallAction(String action, String peer, String room, String token, String url, Context context) {
        Intent intent = new Intent(context, VoiceCallService.class);
        intent.putExtra("action", action);
        intent.putExtra("peer", peer);
        intent.putExtra("room", room);
        intent.putExtra("token", token);
        intent.putExtra("url", url);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /** Ends a running call: stops VoiceCallService, which tells the peer and leaves the room. */
    public static void stopCall(Context context) {
        context.stopService(new Intent(context, VoiceCallService.class));
    }

    /** Before a new call: ends one that may still be running. */
    public static void prepare(Context context) {
        stopCall(context);
    }

    /** When the main screen goes away for good: ends a running call. */
    public static void release(Context context) {
        stopCall(context);
    }
}
