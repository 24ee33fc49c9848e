package actions;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.chat.ChatProtocol;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import net.caltario.activities.ContactSupportActivity;
import net.caltario.ws.CPService;

/**
 * Adds a picked image to a support request: the image is copied from its Uri, uploaded (type
 * "image", through the program's upload, ChatProtocol.uploadFile) and its URL kept in the
 * screen's imagePaths; it shows in the next free of the three image views. Three images at most.
 */
public class SupportImageTask extends AsyncTask<Void, Void, String> {
    public final ContactSupportActivity activity;
    public final Uri uri;
    public File copy;

    public SupportImageTask(ContactSupportActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onPreExecute() {
        activity.imageUploadPending = true;
    }

    @Override
    public String doInBackground(Void... voids) {
        if (activity.imagePaths.size() >= 3) {
            return "failed";
        }
        copy = new File(activity.getCacheDir(), "support_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            return "failed";
        }
        CPService service = CPService.instance;
        String username = service == null ? "" : service.username;
        return ChatProtocol.uploadFile(copy.getPath(), username, "support", "image", false);
    }

    @Override
    public void onPostExecute(String url) {
        activity.imageUploadPending = false;
        if (url.equals("failed")) {
            Toast.makeText(activity, "An Error occured. Try again later", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.imagePaths.add(url);
        ImageView[] views = {activity.imageView1, activity.imageView2, activity.imageView3};
        ImageView view = views[activity.imagePaths.size() - 1];
        view.setImageBitmap(android.graphics.BitmapFactory.decodeFile(copy.getPath()));
        view.setVisibility(View.VISIBLE);
    }
}
