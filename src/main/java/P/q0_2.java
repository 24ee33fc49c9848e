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
     * The tab's icon vector, built once per tab.
     */
    public static final B0.f_2 tabIcon(HomeTab tab) {
        switch (tab.ordinal()) {
            case 0:
                if (roomsIcon == null) {
                    roomsIcon = new B0.e_2("Filled.Forum", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
                }
                return roomsIcon;
            case 1:
                if (chatsIcon == null) {
                    chatsIcon = new B0.e_2("AutoMirrored.Filled.Chat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96).b();
                }
                return chatsIcon;
            default:
                if (friendsIcon == null) {
                    friendsIcon = new B0.e_2("Filled.People", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
                }
                return friendsIcon;
        }
    }
}
