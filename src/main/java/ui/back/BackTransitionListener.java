/*
 * Receives the four stages of a back gesture: start, progress, invoke and cancel.
 */
package ui.back;

public interface BackTransitionListener {

    void onBackStarted(androidx.activity.BackEventCompat backEvent);
    void onBackProgressed(androidx.activity.BackEventCompat backEvent);
    void onBackInvoked();
    void onBackCancelled();
}
