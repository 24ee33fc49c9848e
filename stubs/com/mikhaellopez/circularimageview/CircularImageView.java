// Stands in for CircularImageView (com.mikhaellopez:circularimageview; not served here), an
// ImageView drawn in a circle: shows the image like a plain ImageView.
package com.mikhaellopez.circularimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircularImageView extends AppCompatImageView {

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
