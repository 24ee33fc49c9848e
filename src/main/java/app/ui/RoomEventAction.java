/*
 * Three shared no-argument actions, each posting an AppEvent with a fixed string key to the
 * default greenrobot EventBus. Kind 0 posts show_add_user_dialog, kind 1 posts
 * show_occupants_dialog, and any other kind posts close_rooms_search. The instances are built once
 * in the static block and reused.
 */
package app.ui;

import app.chat.AppEvent;

public final class RoomEventAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final RoomEventAction showAddUserAction;
    public static final RoomEventAction showOccupantsAction;
    public static final RoomEventAction closeRoomsSearchAction;
    public final int kind;

    static {
        // Arity 0 is passed to Lambda to match Function0.
        int arity = 0;
        showAddUserAction = new RoomEventAction(arity, 0);
        showOccupantsAction = new RoomEventAction(arity, 1);
        closeRoomsSearchAction = new RoomEventAction(arity, 2);
    }

    public RoomEventAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent("show_add_user_dialog", 0, null, 14, null));
                return kotlin.Unit.INSTANCE;
            case 1:
                org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent("show_occupants_dialog", 0, null, 14, null));
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 and 1 ends up here.
            default:
                org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent("close_rooms_search", 0, null, 14, null));
                return kotlin.Unit.INSTANCE;
        }
    }
}
