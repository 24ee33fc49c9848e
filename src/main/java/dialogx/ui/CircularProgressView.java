/*
 * Draws a circular progress indicator that spins, fills to a set fraction, or closes into a
 * success, warning or error mark. Animators created in initPaint and animateSweepTo push values
 * into public fields through AnimatorUpdateDispatcher, and onDraw reads those fields to choose
 * what to paint from status and drawState. A status change requested through setStatus waits until
 * onDraw has closed the arc; after that, a 300 ms animator drives progressFraction for drawStatus.
 * drawStatus reads spinAnimator, so initPaint must run before it outside edit mode, and
 * onSizeChanged must run before any draw because it creates arcBounds.
 */
package dialogx.ui;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.K_2;

import events.RoomEvent;

import settings.GlobalSettings;

public final class CircularProgressView extends View {

    public boolean initialized;
    /**
     * 0 spins indeterminately, 1 to 3 show the success, warning and error marks, and 4 fills to a
     * set fraction, as dispatched in onDraw and drawStatus.
     */
    public int status;
    /**
     * 0 while the arc is still moving, 1 once it has closed and a mark may be drawn; a finishing
     * pass in onDraw sets 2.
     */
    public int drawState;
    public int color;
    public int strokeWidth;
    public int tipX;
    public int tipY;
    public float centerX;
    public float centerY;
    public float arcRadius;
    /**
     * In status 0 this is the start angle of the spinning arc, and in status 4 it is the filled
     * sweep, because both spin animators write it.
     */
    public float sweepAngle;
    public RectF arcBounds;
    public Paint paint;
    public float outerSize;
    public float arcLength;
    /**
     * Amplitude of the sine wave that stretches and shrinks the spinning arc; initPaint derives it
     * from outerSize and arcLength.
     */
    public float radius;
    public float rotationAngle;
    /**
     * sweepStart, currentSweep and trailAngle are recorded on every spinning frame, so the closing
     * animation continues from where the arc was.
     */
    public float sweepStart;
    public float currentSweep;
    public float trailAngle;
    public ValueAnimator spinAnimator;
    public ValueAnimator sweepAnimator;
    public Interpolator interpolator;
    public float progressFraction;
    /**
     * Run once on the next drawStatus pass and then cleared, together with the haptic feedback for
     * the current status.
     */
    public RoomEvent pendingCallback;
    public boolean finishing;
    public ValueAnimator statusAnimator;
    /**
     * Queued by setStatus while the arc is still moving; onDraw runs it and clears it once
     * drawState becomes 1.
     */
    public Runnable pendingAction;

    public final void drawStatus(int status, Canvas canvas) {
        // Passes the interpolator given to setStatus to the spin animator, but only when it
        // differs from the current one.
        TimeInterpolator currentInterpolator = this.spinAnimator.getInterpolator();
        Interpolator interpolator = this.interpolator;
        if (currentInterpolator != interpolator) {
            this.spinAnimator.setInterpolator(interpolator);
        }

        RoomEvent pendingCallback = this.pendingCallback;
        if (pendingCallback != null) {
            pendingCallback.run();
            this.pendingCallback = null;
            K_2 lifecycleState = GlobalSettings.lifecycleState;
            // Status 1 gets feedback at once, 2 only after a 240 ms delay (300 times 0.8), and 3
            // both at once and after 150 ms (300 times 0.5); status 4 gets none.
            switch(status){
                case 1: {
                    this.performHapticFeedback(3);
                    break;
                }
                case 2: {
                    Handler v1 = new Handler(Looper.getMainLooper());
                    v1.postDelayed(new DelayedActionRunnable(this,0), (long)(((float)300L)*0.800000f));
                    break;
                }
                case 3: {
                    this.performHapticFeedback(3);
                    Handler v3 = new Handler(Looper.getMainLooper());
                    v3.postDelayed(new DelayedActionRunnable(this,1), (long)(((float)300L)*0.500000f));
                    break;
                }
            }
        }

        Paint paint = this.paint;
        if (status != 1) {
            if (status != 2) {
                if (status == 3) {
                    // error cross
                    float centerY = this.centerY;
                    // Half-size is 0.4 of the radius. Endpoints take x from centerX and y from
                    // centerY, so the cross stays centred in any view shape.
                    float halfCross = this.arcRadius * 4.0F / 10.0F;
                    // With arcRadius 50 and centre (60, 60), halfCross is 20, so start 40, end 80,
                    // left 40 and bottom 80 frame a 40-pixel square.
                    int start = (int) (centerY - halfCross);
                    int end = (int) (halfCross + this.centerX);
                    int left = (int) (this.centerX - halfCross);
                    int bottom = (int) (halfCross + centerY);
                    float progress = this.progressFraction;
                    // During the first half of progress, the top-left to bottom-right stroke grows
                    // at twice the rate; at 0.25 in that example its tip is at (60, 60).
                    if (progress < 0.5F) {
                        float startPos = start;
                        float length = end - left;
                        this.tipX = (int) (progress * 2.0F * length + left);
                        this.tipY = (int) (progress * 2.0F * length + startPos);
                        canvas.drawLine(left, startPos, this.tipX, this.tipY, paint);
                    } else {
                        float startPos = start;
                        float length = end - left;
                        this.tipX = (int) (progress * 2.0F * length + left);
                        this.tipY = (int) (progress * 2.0F * length + startPos);
                        float endPos = end;
                        canvas.drawLine(left, startPos, endPos, bottom, paint);
                        // The second stroke starts at the top-right corner and grows toward
                        // bottom-left; at 0.75 the offset is 20, so it ends at (60, 60).
                        float offset = (this.progressFraction - 0.5F) * 2.0F * length;
                        canvas.drawLine(endPos, startPos, (int) (endPos - offset), (int) (offset + startPos), paint);
                    }
                }
            } else {
                // warning mark: a vertical bar and a dot
                int lineX = (int) this.centerX;
                float centerY = this.centerY;
                float arcRadius = this.arcRadius;
                float size = 1.0F * arcRadius;
                // With arcRadius 56 and centerY 60, the bar runs from 32 to 67 and the dot sits at
                // 84.
                int top = (int) (centerY - size / 2.0F);
                int bottom = (int) (size / 8.0F + centerY);
                int dotY = (int) (arcRadius * 3.0F / 7.0F + centerY);
                float progress = this.progressFraction;
                // The bar grows until progress reaches 0.9; after that the full bar and the dot
                // appear together, so the bar jumps from 90 percent to full length.
                if (progress < 0.9F) {
                    float linePos = lineX;
                    float topPos = top;
                    canvas.drawLine(linePos, topPos, linePos, (bottom - top) * progress + topPos, paint);
                } else {
                    float linePos = lineX;
                    canvas.drawLine(linePos, top, linePos, bottom, paint);
                    // A one-pixel line drawn with the round cap set in initPaint shows as a dot as
                    // wide as the stroke.
                    canvas.drawLine(linePos, dotY, linePos, dotY + 1, paint);
                }
            }
        } else {
            // success check mark
            float arcRadius = this.arcRadius;
            float centerX = this.centerX;
            // With arcRadius 40 and centre (50, 50), offset is 2, corner is 44, left is 30, startY
            // is 52 and the right end is 70.
            float offset = (int) (arcRadius / 20.0F);
            int corner = (int) (centerX - arcRadius / 10.0F - offset);
            float halfRadius = arcRadius / 2.0F;
            int left = (int) (centerX - halfRadius);
            int startY = (int) (this.centerY + offset);
            float leftPos = left;
            int tip = (int) (((int) (halfRadius + centerX) - left) * this.progressFraction + leftPos);
            Path path = new Path();
            path.moveTo(leftPos, startY);
            // Before the corner the stroke falls at 45 degrees; at progress 0.25 the tip x is 40,
            // which gives the point (40, 62).
            if (tip < corner) {
                this.tipX = tip;
                path.lineTo(tip, this.tipY = tip - left + startY);
            } else {
                this.tipX = corner;
                // Past the corner the short leg ends at (44, 66) and the long leg climbs at 45
                // degrees, reaching (70, 40) at full progress.
                path.lineTo(corner, this.tipY = corner - left + startY);
                path.lineTo(tip, this.tipY - (tip - this.tipX));
            }
            canvas.drawPath(path, paint);
        }
    }

    public final void initPaint() {
        // The class-wide lock and the per-view flag make the setup run only once for each view,
        // however often this method is called.
        synchronized (CircularProgressView.class) {
            if (this.initialized) {
                return;
            }
            this.initialized = true;
            this.paint.setAntiAlias(true);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(this.strokeWidth);
            this.paint.setStrokeCap(Paint.Cap.ROUND);
            this.paint.setColor(this.color);
            // In the layout editor only the paint is configured and the animators stay null;
            // onDraw then draws a full circle without touching them.
            if (this.isInEditMode()) {
                return;
            }

            // For example, outerSize 300 and arcLength 40 give an amplitude of 130, so the
            // spinning arc ranges from 20 to 280 degrees.
            this.radius = ((this.outerSize - this.arcLength) / 2.00000f);
            // Runs from 0 to 365 once a second, repeating forever, and feeds sweepAngle, so the
            // arc's head turns one lap per second and every update redraws.
            this.spinAnimator = ValueAnimator.ofFloat(new float[]{0.00000f, 365.0f});
            this.spinAnimator.setDuration(1000L);
            this.spinAnimator.setInterpolator(new LinearInterpolator());
            this.spinAnimator.setRepeatCount(-1);
            this.spinAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 1));

            // Runs on a 1.5-second cycle and feeds rotationAngle, which changes only the arc's
            // length, through the sine in onDraw.
            this.sweepAnimator = ValueAnimator.ofFloat(new float[]{0.00000f, 365.0f});
            this.sweepAnimator.setDuration(1500L);
            this.sweepAnimator.setInterpolator(new LinearInterpolator());
            this.sweepAnimator.setRepeatCount(-1);
            this.sweepAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 2));

            this.sweepAnimator.start();
            this.spinAnimator.start();
        }
    }

    public final void setStatus(int status, Interpolator interpolator) {
        this.interpolator = interpolator;
        this.status = status;
        // While the arc is still moving, the request is stored as a kind-5 runnable; after onDraw
        // closes the arc, it calls setStatus again with the saved status and interpolator.
        if (this.drawState == 0) {
            this.pendingAction = new DelayedActionRunnable(this, 5);
            return;
        }

        // The previous status animation is cancelled, so two animators never write
        // progressFraction at the same time.
        if (this.statusAnimator != null) {
            this.statusAnimator.cancel();
            this.statusAnimator = null;
        }

        // progressFraction restarts at 0 so the new mark draws from nothing; this animator keeps
        // its default interpolator, because the given one goes to spinAnimator in drawStatus.
        this.progressFraction = 0.00000f;
        this.statusAnimator = ValueAnimator.ofFloat(new float[]{0.00000f, 1.0f});
        this.statusAnimator.setDuration(300L);
        this.statusAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 3));

        this.statusAnimator.start();
    }

    public final void animateSweepTo(float progress) {
        // Both looping animators stop, because spinAnimator is replaced and the wave plays no part
        // in status 4.
        if (this.spinAnimator != null) {
            this.spinAnimator.cancel();
        }

        if (this.sweepAnimator != null) {
            this.sweepAnimator.cancel();
        }

        // Entering status 4 starts the fill at 0, while repeated calls in status 4 continue from
        // the current angle; calling with 0.5 and then 0.8 animates from 182.5 to 292.
        if (this.status != 4) {
            this.sweepAngle = 000000.0f;
        }

        this.finishing = false;
        this.status = 4;
        // The target is scaled by 365, so only progress 1 can reach the 365 that onDraw checks for
        // before marking the fill closed.
        this.spinAnimator = ValueAnimator.ofFloat(new float[]{this.sweepAngle,progress * (((float)365L))});
        this.spinAnimator.setDuration(1000L);
        this.spinAnimator.setInterpolator(new DecelerateInterpolator(2.00000f));
        this.spinAnimator.setRepeatCount(0);

        this.spinAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 0));
        this.spinAnimator.start();
    }

    public int getColor() {
        return this.color;
    }

    public int getStatus() {
        return this.status;
    }

    public int getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancels both animators so their endless repeats stop updating a view that is no longer
        // attached.
        if (this.spinAnimator != null) {
            this.spinAnimator.cancel();
        }

        if (this.sweepAnimator != null) {
            this.sweepAnimator.cancel();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        boolean inEditMode = this.isInEditMode();
        Paint paint = this.paint;
        // A sweep above 360 makes drawArc paint the whole circle, both in the editor preview and
        // on a finishing pass.
        if (inEditMode) {
            canvas.drawArc(this.arcBounds, 0.0F, 365.0F, false, paint);
            return;
        }
        // A finishing pass skips the status branches, sets drawState to 2 and draws whatever
        // drawStatus yields for the current status.
        if (this.finishing) {
            canvas.drawArc(this.arcBounds, 0.0F, 365.0F, false, paint);
            this.drawState = 2;
            this.drawStatus(this.status, canvas);
            return;
        }
        int status = this.status;
        if (status != 0) {
            if (status != 1 && status != 2 && status != 3) {
                if (status == 4) {
                    int drawState = this.drawState;
                    if (drawState != 0) {
                        // Once the fill has closed, status 4 keeps drawing the full ring;
                        // drawStatus adds no mark for it and only applies the interpolator and any
                        // pending callback.
                        if (drawState == 1) {
                            canvas.drawArc(this.arcBounds, 0.0F, 360.0F, false, paint);
                            this.drawStatus(this.status, canvas);
                        }
                    } else {
                        canvas.drawArc(this.arcBounds, -90.0F, this.sweepAngle, false, paint);
                        // Only a fill target of 365, that is progress 1 in animateSweepTo, can
                        // satisfy this exact comparison.
                        if (this.sweepAngle == 365.0F) {
                            this.drawState = 1;
                            Runnable pendingAction = this.pendingAction;
                            if (pendingAction != null) {
                                pendingAction.run();
                                this.pendingAction = null;
                            }
                        }
                    }
                }
            } else {
                int drawState = this.drawState;
                if (drawState != 0) {
                    if (drawState == 1) {
                        canvas.drawArc(this.arcBounds, 0.0F, 360.0F, false, paint);
                        this.drawStatus(this.status, canvas);
                    }
                } else {
                    // close the arc before drawing the status mark
                    float sweep = this.currentSweep += 5.0F;
                    canvas.drawArc(this.arcBounds, this.sweepStart, sweep, false, paint);
                    if (this.currentSweep - (360.0F - this.trailAngle) >= this.sweepStart) {
                        this.drawState = 1;
                        Runnable pendingAction = this.pendingAction;
                        if (pendingAction != null) {
                            pendingAction.run();
                            this.pendingAction = null;
                        }
                    }
                }
            }
        } else {
            // spinning arc whose length oscillates with the rotation angle
            double radius = this.radius;
            // The sine maps rotationAngle into the range of plus or minus radius, and adding
            // radius keeps the wave between 0 and twice radius when radius is non-negative.
            float wave = (float) (Math.sin(Math.toRadians(this.rotationAngle)) * radius) + this.radius;
            float sweep = this.arcLength / 2.0F + wave;
            float start = this.sweepAngle;
            // The arc is drawn backwards from its head at sweepAngle, and its tail angle is
            // wrapped into 0 to 360; head 100 and sweep 280 give sweepStart 180.
            float head = start - sweep;
            this.sweepStart = head;
            if (head < 0.0F) {
                this.sweepStart = head + 360.0F;
            }
            this.currentSweep = sweep;
            this.trailAngle = sweep < 0.0F ? 360.0F - sweep : sweep;
            canvas.drawArc(this.arcBounds, start, -sweep, false, paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.centerX = w * 1.0F / 2.0F;
        this.centerY = h * 1.0F / 2.0F;
        // Halving with integers keeps the stroke inside the view: a 120 by 100 view with stroke 8
        // gets centre (60, 50), arcRadius 46 and bounds from (14, 4) to (106, 96).
        this.arcRadius = Math.min(this.getWidth(), this.getHeight()) / 2 - this.strokeWidth / 2;
        this.arcBounds = new RectF((this.centerX - this.arcRadius), (this.centerY - this.arcRadius), (this.centerX + this.arcRadius), (this.centerY + this.arcRadius));
    }

    public CircularProgressView(Context context) {
        super(context);
    }
}
