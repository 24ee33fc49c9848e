/*
 * Forwards start and stop to a wrapped Animatable. The type code fixed at construction chooses
 * whether each call goes to the Animatable as given or to it cast to AnimatedVectorWrapper.
 */
package app.drawable;

import android.graphics.drawable.Animatable;

import app.ui.ChatHelper;

import vector.AnimatedVectorWrapper;

public final class AnimatableController extends ChatHelper {
    public final Animatable animatable;
    public final int type;

    public AnimatableController(Animatable animatable, int i) {
        this.type = i;
        this.animatable = animatable;
    }

    // Type 0 drives the plain Animatable, any other type the vector wrapper.
    @Override
    public final void start() {
        switch (this.type) {
            case 0:
                this.animatable.start();
                break;
            // Any non-zero type needs an AnimatedVectorWrapper here; any other Animatable makes
            // the cast throw ClassCastException.
            default:
                ((AnimatedVectorWrapper) this.animatable).start();
                break;
        }
    }

    @Override
    public final void stop() {
        switch (this.type) {
            case 0:
                this.animatable.stop();
                break;
            default:
                ((AnimatedVectorWrapper) this.animatable).stop();
                break;
        }
    }
}
