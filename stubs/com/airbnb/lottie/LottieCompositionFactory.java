// Stands in for LottieCompositionFactory of Lottie (com.airbnb.lottie) as the app's R8-shrunk copy has it (its callers reach private members, so the served library cannot be used): a composition naming the URL (no download or
// parsing; nothing is drawn).
package com.airbnb.lottie;

import android.content.Context;

public final class LottieCompositionFactory {
    public static LottieTask fromUrl(Context context, String url) {
        return new LottieTask(new T3.j_2(url));
    }
}
