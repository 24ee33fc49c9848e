/*
 * Holds a fresh m0.p_2 and a c0.d_2.L value seeded with FALSE.
 */
package app.ui;

public final class ChatViewModel extends androidx.lifecycle.ViewModel
{
    public final m0.p_2 eventChannel = new m0.p_2();

    public final c0.d0_2 visibilityState = c0.d_2.L(Boolean.FALSE, c0.Q_2.D);
}
