/*
 * Loads nothing itself but acts as a Picasso target: once a bitmap arrives it sends repeatCount
 * enlarged copies of it across the room screen, each from a point just outside one edge to a point
 * just outside another. For every copy the loop picks the two edge points, scales the bitmap, and
 * builds an AnimationLayer whose FrameLayout holds a single ImageView placed at the start point
 * inside the container view. It then starts a TranslateAnimation over the start-to-end distance,
 * and the AnimationEndListener receives the config, the copy's index and its layer. Failed loads
 * and placeholder callbacks are ignored.
 */
package app.chat.ui2;

import net.caltario.R;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import animation.AnimationConfig;
import animation.AnimationEndListener;
import animation.AnimationLayer;
import animation.EdgeTable;

import app.ui.AppHelpers;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Random;

import net.caltario.view.activity.RoomActivity;

public final class ImageAnimator implements Target {
    /**
     * Supplies the container view, the edge points and the Activity that the layer views are
     * created in.
     */
    public final RoomActivity activity;
    /**
     * Copied into config.count; zero or a negative value starts no animation and only logs an
     * error.
     */
    public final int repeatCount;

    public ImageAnimator(RoomActivity roomActivity, int repeatCount) {
        this.activity = roomActivity;
        this.repeatCount = repeatCount;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        boolean isRoomActive = RoomActivity.isRoomActive;
        RoomActivity activity = this.activity;
        activity.getClass();
        // The config is rebuilt on every load with fixed settings, so from 4 and to 1 never take
        // the random-edge branches below.
        AnimationConfig config = new AnimationConfig();
        config.count = this.repeatCount;
        config.scaling = 3.0F;
        config.from = 4;
        config.to = 1;
        // The -1 value makes each copy draw its own random duration further down.
        config.duration = -1;
        config.bitmap = bitmap;
        config.listener = new AnimationAdapter();
        // Looked up by resource id and handed to every layer as its preferred parent.
        ViewGroup container = (ViewGroup) activity.findViewById(2131361883);
        if (config.count > 0) {
            for (int index = 0; index < config.count; index++) {
                int fromEdge = config.from;
                // 5 stands for a random edge
                if (fromEdge == 5) {
                    fromEdge = (new int[]{2, 1, 4, 3})[new Random().nextInt(4)];
                }
                int toEdge = config.to;
                if (toEdge == 5) {
                    int fromOrdinal = C.k_2.d(fromEdge);
                    int[] choices;
                    if (fromOrdinal != 0) {
                        if (fromOrdinal != 1) {
                            if (fromOrdinal != 2) {
                                if (fromOrdinal != 3) {
                                    choices = new int[]{2, 1, 4, 3};
                                } else {
                                    choices = new int[]{1, 2, 3};
                                }
                            } else {
                                choices = new int[]{1, 4, 2};
                            }
                        } else {
                            choices = new int[]{1, 4, 3};
                        }
                    } else {
                        choices = new int[]{2, 4, 3};
                    }
                    toEdge = choices[new Random().nextInt(choices.length)];
                }
                // The start and end points are picked independently for each copy, so copies from
                // the same load follow different paths.
                int[] start = AppHelpers.randomEdgePoint(activity, fromEdge);
                int[] end = AppHelpers.randomEdgePoint(activity, toEdge);
                Bitmap source = config.bitmap;
                // The int casts truncate the scaled size, so a 41x30 bitmap at 3.0 becomes 123x90.
                // The false argument turns bilinear filtering off.
                Bitmap scaled = Bitmap.createScaledBitmap(source, (int) (source.getWidth() * config.scaling),
                        (int) (config.bitmap.getHeight() * config.scaling), false);
                // Move the start point just outside its edge
                int startOrdinal = C.k_2.d(fromEdge);
                // Shifts the point by the full scaled size, so the copy starts wholly off screen.
                // For example, (200, 0) with a scaled height of 90 in the 0 case becomes (200,
                // -90). Any value other than 0 to 3 leaves the point unchanged.
                if (startOrdinal != 0) {
                    if (startOrdinal != 1) {
                        if (startOrdinal != 2) {
                            if (startOrdinal == 3) {
                                start[1] = scaled.getHeight() + start[1];
                            }
                        } else {
                            start[0] = scaled.getWidth() + start[0];
                        }
                    } else {
                        start[0] -= scaled.getWidth();
                    }
                } else {
                    start[1] -= scaled.getHeight();
                }
                // Move the end point just outside its edge
                int endOrdinal = C.k_2.d(toEdge);
                // Same shift as for the start point, so the copy also ends wholly outside the
                // screen instead of stopping at the edge.
                if (endOrdinal != 0) {
                    if (endOrdinal != 1) {
                        if (endOrdinal != 2) {
                            if (endOrdinal == 3) {
                                end[1] = scaled.getHeight() + end[1];
                            }
                        } else {
                            end[0] = scaled.getWidth() + end[0];
                        }
                    } else {
                        end[0] -= scaled.getWidth();
                    }
                } else {
                    end[1] -= scaled.getHeight();
                }
                AnimationLayer layer = new AnimationLayer(0);
                layer.location = new int[]{0, 0};
                layer.activityRef = new WeakReference<>(activity);
                // With scaling fixed at 3.0 this check passes; it only matters if the config setup
                // above changes.
                if (config.scaling <= 0.0F) {
                    throw new AnimationLayer.AnimationException("Scaling should be > 0");
                }
                layer.containerRef = new WeakReference<>(container);
                int[] location;
                if (start == null) {
                    location = new int[]{0, 0};
                } else {
                    if (start.length != 2) {
                        throw new AnimationLayer.AnimationException("Requires location as an array of length 2 - [x,y]");
                    }
                    location = start;
                }
                layer.bitmap = scaled;
                layer.location = location;
                // A freshly built layer has no layout yet, so removeLayer only runs if one was
                // already attached.
                if ((FrameLayout) layer.layout != null) {
                    layer.removeLayer();
                }
                Reference activityRef = (WeakReference) layer.activityRef;
                if (activityRef == null) {
                    throw new AnimationLayer.AnimationException("Could not create the layer as not activity reference was provided.");
                }
                Activity layerActivity = (Activity) activityRef.get();
                if (layerActivity != null) {
                    Reference containerRef = (WeakReference) layer.containerRef;
                    // Falls back to the Activity's content view when the container reference is
                    // empty or was never found.
                    ViewGroup parent = containerRef != null && containerRef.get() != null
                            ? (ViewGroup) ((WeakReference) layer.containerRef).get()
                            : (ViewGroup) layerActivity.findViewById(android.R.id.content);
                    ImageView view = new ImageView(layerActivity);
                    view.setImageBitmap((Bitmap) layer.bitmap);
                    int width = ((Bitmap) layer.bitmap).getWidth();
                    int height = ((Bitmap) layer.bitmap).getHeight();
                    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
                    // New params are created only if the view has none; width, height and margins
                    // are all set just below anyway.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new FrameLayout.LayoutParams(-2, -2, 48);
                        view.setLayoutParams(layoutParams);
                    }
                    int[] layerLocation = (int[]) layer.location;
                    int left = layerLocation[0];
                    int top = layerLocation[1];
                    layoutParams.width = width;
                    layoutParams.height = height;
                    // The margins place the image's top-left corner at the shifted start point
                    // inside the full-size FrameLayout.
                    layoutParams.leftMargin = left;
                    layoutParams.topMargin = top;
                    view.setLayoutParams(layoutParams);
                    FrameLayout layout = new FrameLayout(layerActivity);
                    layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 48));
                    layout.addView(view);
                    parent.addView(layout);
                    // Storing the layout here is what later lets the animation start; if the
                    // Activity is gone, layout stays null.
                    layer.layout = layout;
                } else {
                    Log.e(AnimationLayer.class.getSimpleName(),
                            "Could not create the layer. Reference to the activity was lost");
                }
                int mapped = EdgeTable.MAPPING[C.k_2.d(fromEdge)];
                // The deltas are relative to the view's own position. Start (200, -90) and end
                // (500, 1200) give 300 and 1290.
                int deltaX = end[0] - start[0];
                int deltaY = end[1] - start[1];
                int duration = config.duration;
                // -1 picks a random duration between 2 and 5 seconds
                if (duration == -1) {
                    // The modulo yields 0 to 4999, and anything under 2000 is raised to 2000. So
                    // 1234 becomes 2000 and 3456 stays, which puts about two fifths of the draws
                    // at exactly 2000 ms.
                    duration = new Random().nextInt(2147483646) % 5000;
                    if (duration < 2000) {
                        duration = 2000;
                    }
                }
                Animation animation = new TranslateAnimation(0.0F, deltaX, 0.0F, deltaY);
                animation.setDuration(duration);
                animation.setAnimationListener(new AnimationEndListener(config, index, layer));
                ViewGroup layerLayout = (FrameLayout) layer.layout;
                // Without a layout (lost Activity) this copy is skipped silently, and its end
                // listener never fires.
                if (layerLayout != null) {
                    ((ImageView) layerLayout.getChildAt(0)).startAnimation(animation);
                }
            }
        } else {
            // Reached when repeatCount is zero or negative; nothing is added to the screen.
            Log.e(AnimationConfig.class.getSimpleName(), "Count was not provided, animation was not started");
        }
    }

    /**
     * A failed load draws nothing and reports nothing.
     */
    @Override
    public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public final void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
