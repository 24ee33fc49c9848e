package app.ui;

import app.chat.AppEvent;

public final class RoomEventAction extends I7.l implements H7.a_2 {
    /**
     * Three shared instances, kinds 0 to 2, each posting one AppEvent. They hold no state, so one
     * instance per kind is enough.
     */
    public static final RoomEventAction showAddUserAction;
    public static final RoomEventAction showOccupantsAction;
    public static final RoomEventAction closeRoomsSearchAction;
    public final int kind;

    static {
        int arity = 0;
        showAddUserAction = new RoomEventAction(arity, 0);
        showOccupantsAction = new RoomEventAction(arity, 1);
        closeRoomsSearchAction = new RoomEventAction(arity, 2);
    }

    public RoomEventAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // H7.a_2
    public final Object b() {
        switch (this.kind) {
            case 0:
                W8.d_2.b().f(new AppEvent("show_add_user_dialog", 0, null, 14, null));
                return u7.z_2.a;
            case 1:
                W8.d_2.b().f(new AppEvent("show_occupants_dialog", 0, null, 14, null));
                return u7.z_2.a;
            // Any kind other than 0 or 1 posts close_rooms_search.
            default:
                W8.d_2.b().f(new AppEvent("close_rooms_search", 0, null, 14, null));
                return u7.z_2.a;
        }
    }
}
