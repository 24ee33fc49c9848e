package ui.back;

/**
 * Back-gesture stages. Started and progressed carry an event; invoked and cancelled do not.
 */
public interface BackTransitionListener {

    void onBackStarted(h.b_2 backEvent);
    void onBackProgressed(h.b_2 backEvent);
    void onBackInvoked();
    void onBackCancelled();
}
