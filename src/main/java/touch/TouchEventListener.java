/*
 * Callbacks for touch input: a PlayerConfig binding, raw MotionEvents, an int select state, and
 * press, release and cancel signals.
 */
package touch;

import android.view.MotionEvent;

import player.PlayerConfig;

public interface TouchEventListener {
    void onBind(PlayerConfig playerConfig);

    void onCancel();

    void onPress();

    void onRelease();

    void onSelect(int state);

    void onTouch(MotionEvent motionEvent);
}
