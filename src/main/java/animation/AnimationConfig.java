package animation;

import android.graphics.Bitmap;
import android.view.animation.Animation;

/**
 * Settings of one flying-image animation (ImageAnimator): how many copies, their scaling, the
 * start and end screen edges (1 top, 2 left, 3 right, 4 bottom, 5 random), the duration in ms (-1
 * random), the image and a listener told about each copy's animation.
 */
public final class AnimationConfig {
    public int count;
    public float scaling;
    public int from;
    public int to;
    public int duration;
    public Bitmap bitmap;
    public Animation.AnimationListener listener;
}
