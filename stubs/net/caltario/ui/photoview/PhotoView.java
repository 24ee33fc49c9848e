// Stands in for PhotoView (com.github.chrisbanes.photoview.PhotoView, kept by the app under its own package), a zoomable ImageView; the library is not served. Shows the image like a plain ImageView, without pinch zoom.
package net.caltario.ui.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
