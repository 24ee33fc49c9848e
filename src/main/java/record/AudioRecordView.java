package record;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The voice-note button of a message bar. A tap is left to the screen's click listener on
 * actionButton (send the typed text); a long press starts a recording through the callback, and
 * releasing the button sends it with its length in seconds, unless the finger slid left by more
 * than a third of the container's width, which cancels it.
 */
public final class AudioRecordView implements View.OnLongClickListener, View.OnTouchListener {
    public AudioRecordCallback callback;
    public ImageView actionButton;
    public ViewGroup container;
    public boolean recording;
    public long startTime;
    public float downX;

    /** Creates the button inside container. */
    @SuppressLint("ClickableViewAccessibility")
    public final void attachTo(ViewGroup container) {
        this.container = container;
        ImageView button = new ImageView(container.getContext());
        button.setContentDescription("Record");
        button.setOnLongClickListener(this);
        button.setOnTouchListener(this);
        container.addView(button);
        this.actionButton = button;
    }

    @Override
    public final boolean onLongClick(View view) {
        AudioRecordCallback recordCallback = this.callback;
        if (recordCallback == null) {
            return false;
        }
        this.recording = true;
        this.startTime = System.currentTimeMillis();
        recordCallback.startRecording();
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getRawX();
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!this.recording) {
                    return false;
                }
                this.recording = false;
                AudioRecordCallback recordCallback = this.callback;
                // Seconds since the press began, e.g. 4700 ms gives 4.
                int length = (int) ((System.currentTimeMillis() - this.startTime) / 1000);
                boolean slidAway = this.downX - event.getRawX() > this.container.getWidth() / 3f;
                if (event.getActionMasked() == MotionEvent.ACTION_CANCEL || slidAway) {
                    recordCallback.cancelRecording();
                } else {
                    recordCallback.sendVoiceMessage(length);
                }
                return true;
            default:
                return false;
        }
    }
}
