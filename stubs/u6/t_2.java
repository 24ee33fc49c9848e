// Stands in for Picasso as R8 inlined it into the app (d = get, f = load(path), e = load nothing);
// requests are handed to the real com.squareup.picasso.Picasso (com.squareup.picasso:picasso 2.8).
package u6;

import android.net.Uri;
import com.squareup.picasso.Picasso;

public final class t_2 {
    private static final t_2 INSTANCE = new t_2();

    public static t_2 d() {
        return INSTANCE;
    }

    public Picasso picasso() {
        return Picasso.get();
    }

    public y_2 f(String path) {
        if (path == null) {
            return new y_2(this, null, 0);
        }
        if (path.trim().length() == 0) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        return new y_2(this, Uri.parse(path), 0);
    }

    public y_2 e() {
        return new y_2(this, null, 0);
    }
}
