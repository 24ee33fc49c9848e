/*
 * Recomposes one of two composables that each take six captured values. invoke takes the composer
 * from its first argument and computes the flags from changed. It then passes a through f on in
 * order, cast to the types the chosen kind needs.
 */
package Z;

import app.chat.ui2.RoomActionLambda;
import app.player.PlayerViewModel2;
import app.ui.ChatUtilsKt;
import app.ui.ClickHandler;
import app.ui.FriendRequestHandler;
import app.ui.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda group with six captured values (changed, kind). kind 3: app.ui.UiHelpers.UserAvatarRow;
 * 4: app.ui.ChatUtilsKt.ListenersPanel.
 */
public final class N1_2 extends Lambda implements Function2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    /**
     * Never changed after construction; each call gets W of it with the lowest bit set.
     */
    public final int changed;
    public final int kind;

    public N1_2(Object a, Object b, Object c, Object d, Object e, Object f, int changed, int kind) {
        super(2);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        c0.q_2 composer = (c0.q_2) composerArg;
        int flags = c0.d_2.W(this.changed | 1);
        switch (this.kind) {
            case 3:
                UiHelpers.UserAvatarRow((String) this.a, (String) this.b, (FriendRequestHandler) this.c, (FriendRequestHandler) this.d, (C.f_2) this.e, (ClickHandler) this.f, composer, flags);
                break;
            // Every kind except 3 lands here. a must be a PlayerViewModel2 and b through f
            // RoomActionLambda values, or the casts throw.
            default:
                ChatUtilsKt.ListenersPanel((PlayerViewModel2) this.a, (RoomActionLambda) this.b, (RoomActionLambda) this.c, (RoomActionLambda) this.d, (RoomActionLambda) this.e, (RoomActionLambda) this.f, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
