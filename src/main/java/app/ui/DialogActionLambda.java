/*
 * Runs one action on a shared holder of a Boolean when invoked with no arguments, chosen by
 * branch, and returns Unit. Branches 0 and 2 toggle the value, 1 and 3 clear it, and the rest
 * clear it and also post an AppEvent on the default EventBus.
 */
package app.ui;

import app.chat.AppEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DialogActionLambda extends Lambda implements Function0 {
    public final int branch;
    /**
     * element is read again on every invoke, so whatever is assigned to it after construction is
     * what gets changed. It must hold a c0.W whose value is a Boolean.
     */
    public final Ref.ObjectRef flag;

    public DialogActionLambda(Ref.ObjectRef flag, int branch) {
        super(0);
        this.branch = branch;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
            case 2: {
                c0.W state = (c0.W) flag.element;
                state.setValue(!(Boolean) state.getValue());
                break;
            }
            case 1:
            case 3:
                ((c0.W) flag.element).setValue(Boolean.FALSE);
                break;
            case 4:
                ((c0.W) flag.element).setValue(Boolean.FALSE);
                org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent("show_welcome_message", 0, null, 14, null));
                break;
            // Branch 5 posts before clearing, while 4 and the default clear first. Any branch
            // outside 0 to 5 posts the violation report.
            case 5:
                org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent("show_invitation_dialog", 0, null, 14, null));
                ((c0.W) flag.element).setValue(Boolean.FALSE);
                break;
            default:
                ((c0.W) flag.element).setValue(Boolean.FALSE);
                org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent("room_report_violation", 0, null, 14, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
