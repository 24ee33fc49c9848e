package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.List;

import net.caltario.ui.audio.PlayerVisualizerSeekbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Voice message waveform: 5-bit samples become bars, and the bars before the progress take the progress colour. */
@RunWith(RobolectricTestRunner.class)
public class PlayerVisualizerSeekbarTest {

    /** A canvas that keeps the bars drawn on it: left, top, bottom and the paint. */
    static final class Bars extends Canvas {
        final List<float[]> rects = new ArrayList<>();
        final List<Paint> paints = new ArrayList<>();

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            rects.add(new float[]{left, top, bottom});
            paints.add(paint);
        }
    }

    @Test
    public void drawsOneBarPerSampleColouredUpToTheProgress() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat);
        PlayerVisualizerSeekbar bar = new PlayerVisualizerSeekbar(context, null);
        // 24 px at density 1 holds 8 bars on a 3 px pitch: one per sample of the 5 bytes (40 bits).
        bar.measure(View.MeasureSpec.makeMeasureSpec(24, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(28, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 24, 28);
        // Sample 0 is the low 5 bits of byte 0 (31, full height); every other sample is 0.
        bar.setBytes(new byte[]{0x1F, 0, 0, 0, 0});
        bar.setProgressRatio(0.5f);
        Bars canvas = new Bars();
        bar.onDraw(canvas);

        assertEquals(8, canvas.rects.size());
        assertEquals(0f, canvas.rects.get(0)[1], 0f);
        assertEquals(28f, canvas.rects.get(0)[2], 0f);
        for (int i = 1; i < 8; i++) {
            assertEquals(3f * i, canvas.rects.get(i)[0], 0f);
            assertEquals("a silent sample keeps a 1 px bar", 27f, canvas.rects.get(i)[1], 0f);
        }
        // Progress 12 px: the bars at 0, 3, 6 and 9 end before it, the rest keep the base colour.
        for (int i = 0; i < 8; i++) {
            assertSame(i < 4 ? bar.topLinePaint : bar.bottomLinePaint, canvas.paints.get(i));
        }
    }
}
