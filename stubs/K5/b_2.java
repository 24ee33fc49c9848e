package K5;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

/**
 * Stand-in for statics R8 merged into K5.b_2: Q(id, composer) =
 * androidx.compose.ui.res.StringResources_androidKt.stringResource (read from the composition's
 * LocalContext); J(context, uri) = androidx.core.graphics.TypefaceCompatUtil.mmap (the real
 * library call); c = the cached Icons.Filled.Headset vector (built by its reader).
 */
public final class b_2 {
    public static B0.f_2 c;

    public static final String Q(int id, c0.q_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        return context.getResources().getString(id);
    }

    public static final MappedByteBuffer J(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
