/*
 * Maps a numeric kind to one button label and emits it. invoke first lets the composer skip;
 * otherwise a switch picks one of nine string resources for kinds 2 to 57, and j2_2.b receives
 * what K5.b_2.Q returns for that id. Instances hold no state but kind and are created once as
 * static fields here and in PaletteExtraContent, so each field is one shared object reused
 * wherever it is read.
 */
package app.ui;

import Z.j2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import net.caltario.R;

/**
 * The labels of the member action buttons of AccountContent's drawer (Button content, run on the
 * button's RowScope), one kind per ThemeKeys palette key: kind N is paletteKeyN's body. Each label
 * names the command its button's ChatActionRunner sends, as the chat's member menus name them
 * (MessageViewHolder2: kick, role to none, bounce for outcast, ban ip, make admin, make member,
 * invite, copy id); the runner kinds its else branch takes send "role to none again". Kinds 1 and
 * 58 belong to keys no screen composes: they emit nothing. Bodies 4 to 9 and 34 to 57 are held by
 * PaletteExtraContent, 58 by KeyContent.
 */
public final class PaletteContent extends Lambda implements Function3 {
    /**
     * Each field's name repeats its kind. The arity 3 matches invoke's three parameters (row
     * scope, composer, changed).
     */
    public static final PaletteContent paletteBody1 = new PaletteContent(3, 1);
    public static final PaletteContent paletteBody2 = new PaletteContent(3, 2);
    public static final PaletteContent paletteBody3 = new PaletteContent(3, 3);
    public static final PaletteContent paletteBody10 = new PaletteContent(3, 10);
    public static final PaletteContent paletteBody11 = new PaletteContent(3, 11);
    public static final PaletteContent paletteBody12 = new PaletteContent(3, 12);
    public static final PaletteContent paletteBody13 = new PaletteContent(3, 13);
    public static final PaletteContent paletteBody14 = new PaletteContent(3, 14);
    public static final PaletteContent paletteBody15 = new PaletteContent(3, 15);
    public static final PaletteContent paletteBody16 = new PaletteContent(3, 16);
    public static final PaletteContent paletteBody17 = new PaletteContent(3, 17);
    public static final PaletteContent paletteBody18 = new PaletteContent(3, 18);
    public static final PaletteContent paletteBody19 = new PaletteContent(3, 19);
    public static final PaletteContent paletteBody20 = new PaletteContent(3, 20);
    public static final PaletteContent paletteBody21 = new PaletteContent(3, 21);
    public static final PaletteContent paletteBody22 = new PaletteContent(3, 22);
    public static final PaletteContent paletteBody23 = new PaletteContent(3, 23);
    public static final PaletteContent paletteBody24 = new PaletteContent(3, 24);
    public static final PaletteContent paletteBody25 = new PaletteContent(3, 25);
    public static final PaletteContent paletteBody26 = new PaletteContent(3, 26);
    public static final PaletteContent paletteBody27 = new PaletteContent(3, 27);
    public static final PaletteContent paletteBody28 = new PaletteContent(3, 28);
    public static final PaletteContent paletteBody29 = new PaletteContent(3, 29);
    public static final PaletteContent paletteBody30 = new PaletteContent(3, 30);
    public static final PaletteContent paletteBody31 = new PaletteContent(3, 31);
    public static final PaletteContent paletteBody32 = new PaletteContent(3, 32);
    public static final PaletteContent paletteBody33 = new PaletteContent(3, 33);
    /**
     * Selects the label in invoke; kinds outside 2 to 57 emit nothing.
     */
    public final int kind;

    /**
     * arity goes to Lambda unchanged; every instance built in these holders passes 3.
     */
    public PaletteContent(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        c0.q_2 composer = (c0.q_2) composerArg;
        // The changed bits are masked with 81 and compared with 16. Changed 16 gives 16 and may
        // skip; changed 17 gives 17 and always emits, and so does 0.
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.z()) {
            composer.N();
            return Unit.INSTANCE;
        }
        // Set on every path that reaches j2_2.b; the default branch returns instead.
        int label;
        // Every kind from 2 to 57 appears in exactly one case: kick has 12 kinds, bounce 10, role
        // to none again 8, ban ip and invite 6 each, role to none, make admin and make member 4
        // each, and copy id 2. For example, kind 27 sets label to R.string.copyid.
        switch (this.kind) {
            case 2:
            case 3:
            case 4:
            case 9:
            case 13:
            case 15:
            case 24:
            case 36:
            case 42:
            case 48:
            case 51:
            case 55:
                label = R.string.kick;
                break;
            case 21:
            case 37:
            case 49:
            case 56:
                label = R.string.role_to_none;
                break;
            case 5:
            case 10:
            case 23:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                label = R.string.role_to_none_again;
                break;
            case 17:
            case 38:
            case 44:
            case 57:
                label = R.string.make_admin;
                break;
            case 16:
            case 25:
            case 43:
            case 52:
                label = R.string.make_member;
                break;
            case 6:
            case 11:
            case 18:
            case 22:
            case 26:
            case 28:
            case 39:
            case 45:
            case 50:
            case 53:
                label = R.string.bounce;
                break;
            case 7:
            case 12:
            case 19:
            case 29:
            case 40:
            case 46:
                label = R.string.ban_ip;
                break;
            case 8:
            case 14:
            case 20:
            case 30:
            case 41:
            case 47:
                label = R.string.invite;
                break;
            case 27:
            case 54:
                label = R.string.copyid;
                break;
            // Kinds 1 and 58, and any other value, return here before any text is emitted, leaving
            // the button's row empty.
            default:
                return Unit.INSTANCE;
        }
        // rowScope is never read; the label's resource id is the only input, passed through
        // K5.b_2.Q with the composer.
        j2_2.b(K5.b_2.Q(label, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
