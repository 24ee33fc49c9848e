/*
 * Returns a value from the VoiceCallActivity chosen by selector as a callback: 0 gives
 * getFirstValue, 1 gives getSecondValue, and anything else gives getThirdValue. The value is
 * fetched at each invoke, not when the lambda is built.
 */
package app.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.caltario.activity.VoiceCallActivity;

/**
 * VoiceCallLookup - Function0<Object> lambda for VoiceCallActivity.
 * Uses selector to determine which value to return.
 */
public final class VoiceCallLookup extends Lambda implements Function0<Object> {
    public final VoiceCallActivity callActivity;
    /**
     * Any selector other than 0 or 1, negative included, returns getThirdValue.
     */
    public final int selector;

    public VoiceCallLookup(VoiceCallActivity activity, int selector) {
        super(0);
        this.selector = selector;
        this.callActivity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        VoiceCallActivity activity = this.callActivity;
        switch (i) {
            case 0:
                return activity.getFirstValue();
            case 1:
                return activity.getSecondValue();
            default:
                return activity.getThirdValue();
        }
    }
}
