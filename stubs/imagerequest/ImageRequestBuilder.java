// Stands in for coil's ImageRequest.Builder as R8 inlined it into the app (its setters became field
// writes: data, placeholder, error, transformations); build() hands everything to the real
// coil.request.ImageRequest.Builder (io.coil-kt:coil-base 2.7.0).
package imagerequest;

import android.content.Context;
import android.widget.ImageView;
import coil.request.ImageRequest;
import coil.transform.Transformation;
import java.util.ArrayList;
import java.util.List;

public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public int placeholder;
    public int error;
    public List transformations;
    public ImageView targetView;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public ImageRequestBuilder target(ImageView imageView) {
        this.targetView = imageView;
        return this;
    }

    public ImageRequest build() {
        ImageRequest.Builder builder = new ImageRequest.Builder(this.context);
        builder.data(this.data);
        if (this.targetView != null) {
            builder.target(this.targetView);
        }
        if (this.placeholder != 0) {
            builder.placeholder(this.placeholder);
        }
        if (this.error != 0) {
            builder.error(this.error);
        }
        if (this.transformations != null) {
            List<Transformation> list = new ArrayList<>();
            for (Object transformation : this.transformations) {
                if (transformation instanceof Transformation) {
                    list.add((Transformation) transformation);
                }
            }
            builder.transformations(list);
        }
        return builder.build();
    }
}
