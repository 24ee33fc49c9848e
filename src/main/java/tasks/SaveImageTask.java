/*
 * Runs off the main thread to write one image into a file named from jid and uuid, then shows a
 * toast on the main thread with the outcome; a null File from doInBackground means failure.
 */
package tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves a shown image into the app's pictures folder as "<jid>_<uuid>.jpg": a local file is
 * copied, anything else downloaded from its URL. A toast tells whether it was saved.
 */
public class SaveImageTask extends AsyncTask<Void, Void, File> {
    public final Context context;
    public final String jid;
    public final String uuid;
    public final String url;

    public SaveImageTask(Context context, String jid, String uuid, String url) {
        this.context = context;
        this.jid = jid;
        this.uuid = uuid;
        this.url = url;
    }

    @Override
    public File doInBackground(Void... voids) {
        if (url == null) {
            return null;
        }
        // Falls back to internal app storage when external storage is unavailable, so the write
        // still has a folder.
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (folder == null) {
            folder = context.getFilesDir();
        }
        folder.mkdirs();
        File target = new File(folder, jid + "_" + uuid + ".jpg");
        // A url naming an existing local file is read from disk; any other string is opened as a
        // network URL, and a malformed one throws into the catch.
        try (InputStream in = new File(url).isFile() ? new java.io.FileInputStream(url) : new URL(url).openStream();
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read reports end of stream.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return target;
        } catch (Exception e) {
            // Deletes the partly written target so a failed copy leaves no truncated image.
            target.delete();
            return null;
        }
    }

    @Override
    public void onPostExecute(File saved) {
        Toast.makeText(context, saved != null ? "Image saved" : "The image could not be saved", Toast.LENGTH_SHORT).show();
    }
}
