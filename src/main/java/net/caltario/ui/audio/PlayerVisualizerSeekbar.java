/*
 * A seek bar that draws a waveform of vertical bars, 2 dp wide and 3 dp apart, from 5-bit samples
 * packed into a byte array. onLayout stores the measured size that drawing and setProgressRatio
 * rely on. setProgressRatio turns a fraction into a pixel position and redraws. Bars left of that
 * position use the pink paint and the rest use the gray one. setBytes does not invalidate, so new
 * data appears only on the next draw.
 */
package net.caltario.ui.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import androidx.core.content.ContextCompat;

import net.caltario.R;

public class PlayerVisualizerSeekbar extends AppCompatSeekBar {

    public final Paint bottomLinePaint = new Paint();
    public final Paint topLinePaint = new Paint();

    public byte[] bytes = null;

    public int width;
    public int height;
    public float progress;

    public PlayerVisualizerSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        bottomLinePaint.setStrokeWidth(1f);
        bottomLinePaint.setAntiAlias(true);
        bottomLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.gray));

        topLinePaint.setStrokeWidth(1f);
        topLinePaint.setAntiAlias(true);
        topLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.lightPink));
    }

    /**
     * Rounds up, so any positive dp gives at least one pixel. For example, density 2.75 and 3 dp
     * give ceil(8.25) = 9.
     */
    public final int dpToPx(float dp) {
        if (dp == 0) {
            return 0;
        }
        float density = getContext().getResources().getDisplayMetrics().density;
        int pixels = (int) Math.ceil(density * dp);
        return pixels;
    }

    public final void setProgressRatio(float progress) {
        // Stores a pixel x, not a ratio. With width 300, 0.5 becomes 150, and values outside 0..1
        // are clamped to 0..width. Before layout, width is 0, so the result is 0.
        this.progress = (int) Math.ceil(width * progress);
        if (this.progress < 0) {
            this.progress = 0;
        } else if (this.progress > width) {
            this.progress = width;
        }
        invalidate();
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bytes == null) {
            return;
        }

        if (width == 0) {
            return;
        }

        // This is integer division before the conversion to float. Width 300 with a 9 px step
        // gives 33 bars, and a width under one step gives 0, which returns below.
        float totalBarsCount = width / dpToPx(3);
        if (totalBarsCount <= 0.1f) {
            return;
        }

        // samples are packed as 5-bit values
        int samplesCount = (bytes.length * 8 / 5);
        float samplesPerBar = samplesCount / totalBarsCount;
        float barCounter = 0;
        int nextBarNum = 0;

        int y = (height - dpToPx(28));
        int yStart = y;
        float touchedBarCount = progress;

        int equalBars = 0;
        for (int i = 0; i < samplesCount; i++) {
            if (i != nextBarNum) {
                continue;
            }
            int nextNextBarNum = nextBarNum;
            int k = 0;
            // Advances the running bar position until its integer part moves, counting in k how
            // many bars this sample fills. With 16 samples over 33 bars (0.485 each), sample 0
            // fills 3 bars. With more samples than bars, k is 1 and the samples between bar starts
            // are skipped.
            while (nextBarNum == nextNextBarNum) {
                barCounter += samplesPerBar;
                nextBarNum = (int) barCounter;
                k++;
            }
            int bitPointer = i * 5;
            int byteNum = bitPointer / 8;
            int byteBitOffset = bitPointer - byteNum * 8;
            int currentByteCount = 8 - byteBitOffset;
            int nextByteRest = 5 - currentByteCount;
            // The mask 2 << (n - 1), minus 1, equals 2^n - 1. For sample 1, bit 5 of byte 0: the
            // top 3 bits of byte 0 are shifted left by 2, then the low 2 bits of byte 1 are added.
            // Values range from 0 to 31.
            int value = (bytes[byteNum] >> byteBitOffset) & ((2 << (Math.min(5, currentByteCount) - 1)) - 1);
            if (nextByteRest > 0) {
                value <<= nextByteRest;
                value |= bytes[byteNum + 1] & ((2 << (nextByteRest - 1)) - 1);
            }
            for (int j = 0; j < k; j++) {
                int x = equalBars * dpToPx(3);
                float left = x;
                // Scales 0..31 to 0..28 dp with a 1 dp minimum height. All bars share the bottom
                // edge 28 dp below yStart, which itself sits 28 dp above the view's bottom.
                float top = yStart + dpToPx(28 - Math.max(1, value * 28 / 31.0f));
                float right = x + dpToPx(2);
                float bottom = yStart + dpToPx(28);
                // A bar whose right edge lies before the progress x is pink. Otherwise it is drawn
                // gray first, then drawn pink over that if its left edge is still before the
                // progress.
                if (left < touchedBarCount && x + dpToPx(2) < touchedBarCount) {
                    canvas.drawRect(left, top, right, bottom, topLinePaint);
                } else {
                    canvas.drawRect(left, top, right, bottom, bottomLinePaint);
                    if (left < touchedBarCount) {
                        canvas.drawRect(left, top, right, bottom, topLinePaint);
                    }
                }
                equalBars++;
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }
}
