package P;

import app.ui.HomeTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content lambdas merged by R8 (receiver scope, composer, changed). kind 2: a tab's
 * icon in the main screen's tab bar, tinted with the tab's animated colour and described by its
 * title.
 */
public final class q0_2 extends Lambda implements Function3 {
    public static B0.f_2 roomsIcon;
    public static B0.f_2 chatsIcon;
    public static B0.f_2 friendsIcon;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public q0_2(Object first, Object second, Object third, Object fourth, int kind) {
        super(3);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        c0.q_2 composer = (c0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 0x81) == 128 && composer.z()) {
            composer.N();
        } else {
            HomeTab tab = (HomeTab) this.first;
            String title = (String) this.third;
            long tint = ((Number) ((c0.J0_2) this.fourth).getValue()).longValue();
            Z.t0_2.b(tabIcon(tab), title, null, tint, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }

    /**
     * The tab's icon vector, built once per tab: a placeholder shape of its own (rooms a square,
     * chats a triangle, friends a diamond).
     */
    public static final B0.f_2 tabIcon(HomeTab tab) {
        switch (tab.ordinal()) {
            case 0:
                if (roomsIcon == null) {
                    roomsIcon = withShape(new B0.e_2("Filled.Forum", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96), 4.0F, 4.0F, 20.0F, 4.0F, 20.0F, 20.0F, 4.0F, 20.0F);
                }
                return roomsIcon;
            case 1:
                if (chatsIcon == null) {
                    chatsIcon = withShape(new B0.e_2("AutoMirrored.Filled.Chat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96), 4.0F, 20.0F, 12.0F, 4.0F, 20.0F, 20.0F);
                }
                return chatsIcon;
            default:
                if (friendsIcon == null) {
                    friendsIcon = withShape(new B0.e_2("Filled.People", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96), 12.0F, 2.0F, 22.0F, 12.0F, 12.0F, 22.0F, 2.0F, 12.0F);
                }
                return friendsIcon;
        }
    }

    /**
     * Fills one polygon through the given corners (x, y pairs) on the builder and builds the icon.
     */
    private static B0.f_2 withShape(B0.e_2 builder, float... corners) {
        B0.g_2 path = new B0.g_2(0);
        path.r(corners[0], corners[1]);
        for (int i = 2; i < corners.length; i += 2) {
            path.p(corners[i], corners[i + 1]);
        }
        path.j();
        B0.e_2.a(builder, path.x, new app.ui.graphics.Q_2(v0.t_2.b));
        return builder.b();
    }
}
