// Stands in for Picasso's RequestCreator as R8 inlined it into the app (c = fit, d = placeholder
// resource, b = error resource, e = transform, d(view) = into, centerCrop); into() builds the same request on
// the real com.squareup.picasso.RequestCreator.
package u6;

import android.net.Uri;
import android.widget.ImageView;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;
import java.util.ArrayList;
import java.util.List;

public final class y_2 {
    public final t_2 picasso;
    public final Uri uri;
    public final int resourceId;
    public boolean c;
    public int d;
    public int errorResId;
    public final List<Transformation> transformations = new ArrayList<>();
    public boolean centerCrop;

    public y_2(t_2 picasso, Uri uri, int resourceId) {
        this.picasso = picasso;
        this.uri = uri;
        this.resourceId = resourceId;
    }

    public y_2 b(int errorResId) {
        if (errorResId == 0) {
            throw new IllegalArgumentException("Error image resource invalid.");
        }
        this.errorResId = errorResId;
        return this;
    }

    public y_2 e(Transformation transformation) {
        this.transformations.add(transformation);
        return this;
    }

    public void d(ImageView target) {
        RequestCreator request = this.resourceId != 0 ? this.picasso.picasso().load(this.resourceId) : this.picasso.picasso().load(this.uri);
        if (this.c) {
            request.fit();
        }
        if (this.centerCrop) {
            request.centerCrop();
        }
        if (this.d != 0) {
            request.placeholder(this.d);
        }
        if (this.errorResId != 0) {
            request.error(this.errorResId);
        }
        if (!this.transformations.isEmpty()) {
            request.transform(this.transformations);
        }
        request.into(target);
    }

    public y_2 centerCrop() {
        this.centerCrop = true;
        return this;
    }
}
