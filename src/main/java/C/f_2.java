package C;

import net.caltario.main.User;
import app.chat.ui2.ChatActionLambda;
import app.handlers.OpenChatOrProfileLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Click lambdas merged by R8 (first capture, kind, second capture). kinds 27 and 28: an entry of
 * the chat screen's overflow menu: closes the menu (first = the holder of its expanded state) and
 * runs the chat action (second). kind 29: the icon of a user row: opens the user (first = the open
 * callback, second = the User) with the username.
 */
public final class f_2 extends Lambda implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public f_2(Object first, int kind, Object second) {
        super(0);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 27:
            case 28:
                ((c0.W) ((Ref.ObjectRef) this.first).element).setValue(Boolean.FALSE);
                ((ChatActionLambda) this.second).invoke();
                return Unit.INSTANCE;
            default:
                ((OpenChatOrProfileLambda) this.first).invoke(((User) this.second).getUsername());
                return Unit.INSTANCE;
        }
    }
}
