// Stands in for android-crop's Crop (com.soundcloud.android.crop; the library is built on the old
// support library): picking an image from the gallery (REQUEST_PICK) and cropping it into an
// output file through the crop screen stand-in, net.caltario.ui.crop.CropImageActivity
// (REQUEST_CROP).
package com.soundcloud.android.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.caltario.ui.crop.CropImageActivity;

public class Crop {
    public static final int REQUEST_PICK = 9162;
    public static final int REQUEST_CROP = 6709;

    private final Uri source;
    private final Uri output;
    private boolean square;

    private Crop(Uri source, Uri output) {
        this.source = source;
        this.output = output;
    }

    public static Crop of(Uri source, Uri output) {
        return new Crop(source, output);
    }

    public Crop asSquare() {
        square = true;
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.setData(source);
        intent.putExtra("output", output);
        if (square) {
            intent.putExtra("aspect_x", 1);
            intent.putExtra("aspect_y", 1);
        }
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public static void pickImageFromGallary(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }
}
