// Stands in for android-crop's CropImageActivity (com.soundcloud.android.crop, kept by the app under its own package), the interactive crop screen; the library is built on the old support library. Without a UI it crops the centred region of the asked aspect ratio (extras aspect_x, aspect_y; the whole image when absent) from the intent's data and writes it as PNG to the "output" uri, then finishes with RESULT_OK and the output uri (RESULT_CANCELED when the image cannot be read or written).
package net.caltario.ui.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getData();
        Uri output = intent.getParcelableExtra("output");
        int aspectX = intent.getIntExtra("aspect_x", 0);
        int aspectY = intent.getIntExtra("aspect_y", 0);
        try {
            if (source == null || output == null) {
                throw new IllegalArgumentException("source and output are required");
            }
            Bitmap bitmap;
            InputStream input = getContentResolver().openInputStream(source);
            try {
                bitmap = BitmapFactory.decodeStream(input);
            } finally {
                if (input != null) {
                    input.close();
                }
            }
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image");
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (aspectX > 0 && aspectY > 0) {
                if (width * aspectY > height * aspectX) {
                    width = height * aspectX / aspectY;
                } else {
                    height = width * aspectY / aspectX;
                }
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
            // A file uri is written directly, as ContentResolver does for reading it.
            OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output);
            try {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                if (out != null) {
                    out.close();
                }
            }
            setResult(RESULT_OK, new Intent().putExtra("output", output).setData(output));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
