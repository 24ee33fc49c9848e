// Stands in for LottieAnimationView of Lottie (com.airbnb.lottie) as the app's R8-shrunk copy has it (its callers reach private members, so the served library cannot be used) (b0 = user actions taken, H = its drawable with
// k = playAnimation): keeps the composition and whether it plays; draws nothing.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;
import java.util.HashSet;
import java.util.Set;

public class LottieAnimationView extends AppCompatImageView {
    public final Set<T3.h_2> b0 = new HashSet<>();
    public final Drawable H = new Drawable();
    public T3.j_2 composition;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setComposition(T3.j_2 composition) {
        this.b0.add(T3.h_2.SET_ANIMATION);
        this.composition = composition;
    }

    public void playAnimation() {
        this.b0.add(T3.h_2.PLAY_OPTION);
        this.H.k();
    }

    /** LottieDrawable (k = playAnimation). */
    public static final class Drawable {
        public boolean playing;

        public void k() {
            this.playing = true;
        }
    }
}
