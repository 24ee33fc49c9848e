/*
 * Zero-argument callback that passes the captured message's text to action.a on each invoke; both
 * switch branches do the same, so variant does not change behaviour.
 */
package app.ui;

import app.chat.RoomMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueSetterLambda extends Lambda implements Function0 {
    public final int variant;
    public final app.lambda.SwitchLambda action;
    public final RoomMessage message;

    public ValueSetterLambda(app.lambda.SwitchLambda action, RoomMessage roomMessage, int i) {
        super(0);
        this.variant = i;
        this.action = action;
        this.message = roomMessage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // text is read at call time, so later changes show; a null action or message
                // throws NullPointerException here rather than at construction.
                this.action.a(this.message.text);
                return Unit.INSTANCE;
            default:
                this.action.a(this.message.text);
                return Unit.INSTANCE;
        }
    }
}
