/*
 * Drives an AnimationDrawable's frames with an ObjectAnimator instead of the drawable's own
 * playback. The constructor builds a FrameInterpolator from the per-frame durations in play order
 * and animates the frame index from first to last, or the other way when reversed. start, stop and
 * reverse act on that animator.
 */
package app.drawable;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import app.ui.ChatHelper;

public final class AnimationDrawableController extends ChatHelper {
    public final ObjectAnimator animator;
    public final boolean reversible;

    public AnimationDrawableController(AnimationDrawable animationDrawable, boolean reversed, boolean reversible) {
        int numberOfFrames = animationDrawable.getNumberOfFrames();
        // The index range runs from the start frame to the end frame. For example, 5 frames
        // reversed gives [4, 0], and forward gives [0, 4].
        int[] range = {reversed ? numberOfFrames - 1 : 0, reversed ? 0 : numberOfFrames - 1};
        FrameInterpolator frameInterpolator = new FrameInterpolator();
        int numberOfFrames2 = animationDrawable.getNumberOfFrames();
        frameInterpolator.frameCount = numberOfFrames2;
        int[] durations = frameInterpolator.durations;
        // An existing durations array is reused only when it can hold every frame; otherwise a new
        // one is allocated.
        if (durations == null || durations.length < numberOfFrames2) {
            frameInterpolator.durations = new int[numberOfFrames2];
        }
        int[] frameTimes = frameInterpolator.durations;
        int total = 0;
        for (int i = 0; i < numberOfFrames2; i++) {
            // When reversed, slots are filled from the last frame back. With 3 frames, slot 0 gets
            // the duration of frame 2, which matches the order in which frames are shown.
            int index = reversed ? (numberOfFrames2 - i) - 1 : i;
            int duration = animationDrawable.getDuration(index);
            frameTimes[i] = duration;
            total += duration;
        }
        frameInterpolator.totalDuration = total;
        ObjectAnimator animator = ObjectAnimator.ofInt(animationDrawable, "currentIndex", range);
        animator.setAutoCancel(true);
        // The animator runs for the sum of all frame durations. For example, frames of 100, 200
        // and 100 ms give 400 ms.
        animator.setDuration(frameInterpolator.totalDuration);
        animator.setInterpolator(frameInterpolator);
        this.reversible = reversible;
        this.animator = animator;
    }

    @Override
    public final boolean canReverse() {
        // Reports the constructor flag only; reverse() does not check it.
        return this.reversible;
    }

    @Override
    public final void reverse() {
        this.animator.reverse();
    }

    @Override
    public final void start() {
        this.animator.start();
    }

    @Override
    public final void stop() {
        this.animator.cancel();
    }
}
