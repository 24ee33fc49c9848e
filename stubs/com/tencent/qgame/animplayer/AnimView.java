// Stands in for the VAP animation player (com.tencent.qgame.animplayer, not served): AnimView as the app's R8-shrunk copy has it (x = player, D = file container,
// c = startPlay). It decodes and draws nothing; startPlay keeps the file it was given.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.tencent.qgame.animplayer.util.ScaleType;
import java.io.File;

public class AnimView extends FrameLayout {
    public v6.c_2 x = new v6.c_2();
    public p3.u_2 D;
    public ScaleType scaleType = ScaleType.FIT_XY;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScaleType(ScaleType type) {
        this.scaleType = type;
    }

    /** startPlay(file) */
    public void c(File file) {
        this.D = new p3.u_2(file);
    }

    public void stopPlay() {
        this.D = null;
    }
}
