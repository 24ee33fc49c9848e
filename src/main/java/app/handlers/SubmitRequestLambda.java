/*
 * Posts an AudioCallEvent on the default EventBus as a callback. The event carries the captured
 * message and the view model's username, null in the other slots and 118 as its last argument.
 */
package app.handlers;

import app.chat.AudioCallEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * SubmitRequestLambda - Function0 lambda that posts an AudioCallEvent
 * with the message and the view model's username. Both kinds do the same.
 */
public final class SubmitRequestLambda extends Lambda implements Function0 {
    public final AuthViewModel viewModel;
    public final String message;
    public final int kind;

    public SubmitRequestLambda(String str, AuthViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.message = str;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String str = this.message;
        AuthViewModel vm = this.viewModel;
        switch (i) {
            case 0:
                // username is read when invoke runs, not when the lambda is built, so the latest
                // value is sent.
                org.greenrobot.eventbus.EventBus.getDefault().post(new AudioCallEvent(str, null, (String) vm.username.getValue(), null, null, 118));
                return Unit.INSTANCE;
            default:
                org.greenrobot.eventbus.EventBus.getDefault().post(new AudioCallEvent(str, null, (String) vm.username.getValue(), null, null, 118));
                return Unit.INSTANCE;
        }
    }
}
