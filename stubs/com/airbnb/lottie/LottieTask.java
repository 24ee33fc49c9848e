// Stands in for LottieTask of Lottie (com.airbnb.lottie) as the app's R8-shrunk copy has it (its callers reach private members, so the served library cannot be used): holds the result and hands it to each listener.
package com.airbnb.lottie;

import T3.z_2;

public final class LottieTask {
    private final Object result;

    public LottieTask(Object result) {
        this.result = result;
    }

    public LottieTask addListener(z_2 listener) {
        listener.onResult(this.result);
        return this;
    }
}
