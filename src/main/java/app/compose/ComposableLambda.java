/*
 * Three-argument composable lambda whose behaviour depends on kind. Kind 0 takes a modifier and
 * returns it with a line-drawing block attached when the text field is focused and the selection
 * and brush qualify; otherwise it returns the plain o0.o.a modifier. Kind 1 emits an item row for
 * a chat message. Any other kind emits a tinted tab icon, which switches to a lazily built vector
 * image for the tab with ordinal 1 while unread chats exist. Kinds 1 and above emit nothing and
 * call composer.N() when the change-flag test passes.
 */
package app.compose;

import O0.i1_2;
import Z.Z1_2;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import main.ItemRows;
import main.MainTab;
import model.ChatMessageItem;
import viewmodel.ChatViewModel;
import viewmodel.MainViewModel;

public final class ComposableLambda extends Lambda implements Function3 {
    public final int kind;
    /**
     * The four captured values are untyped because each kind casts them differently. Kind 0 reads
     * a brush, a TextFieldStateHolder, a c1.A_2 value and a c1.t_2 mapping. Kind 1 reads a
     * ChatMessageItem, an X7.e_2, a Z1_2 and a ChatViewModel. Other kinds read a MainTab, a
     * MainViewModel, a content string and a c0.J0_2 tint state.
     */
    public final Object $colors;
    public final Object $item;
    public final Object $onClick;
    public final Object $state;

    /**
     * The parameter order (colors, onClick, item, state) differs from the order the fields are
     * declared in, so callers must pass values in this order for the per-kind casts to succeed.
     */
    public ComposableLambda(Object colors, Object onClick, Object item, Object state, int kind) {
        super(3);
        this.kind = kind;
        this.$colors = colors;
        this.$onClick = onClick;
        this.$item = item;
        this.$state = state;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int colorSpecified = 1;
                o0.r_2 modifier = (o0.r_2) obj;
                c0.q_2 composer = (c0.q_2) obj2;
                ((Number) obj3).intValue();
                // This composer.S is matched by the composer.q(false) just before the return. Each
                // of the four branches below opens and closes its own S/q pair, so the calls stay
                // balanced on every exit path.
                composer.S(-84507373);
                // A new R.n_2 is created and handed to composer.c0 only when composer.I() returns
                // the very object c0.l.a. Otherwise the returned object is cast and used as the
                // cursor state.
                Object remembered = composer.I();
                c0.Q_2 empty = c0.l.a;
                if (remembered == empty) {
                    remembered = new R.n_2();
                    composer.c0(remembered);
                }
                R.n_2 cursorState = (R.n_2) remembered;
                v0.o brush = (v0.o) this.$colors;
                // A solid brush with the unspecified color value draws nothing
                if (brush instanceof app.ui.graphics.Q_2 && ((app.ui.graphics.Q_2) brush).a == 0x10L) {
                    colorSpecified = 0;
                }
                o0.r_2 result;
                // The draw block is built only if all of these hold: the value read through
                // composer.k(O0.o0_2.r) reports a(), the holder has focus, W0.H_2.b accepts the
                // packed selection, and the brush is not the excluded one. Any failed test returns
                // o0.o.a instead.
                if (((i1_2) composer.k(O0.o0_2.r)).a()) {
                    TextFieldStateHolder stateHolder = (TextFieldStateHolder) this.$onClick;
                    if (stateHolder.hasFocus()) {
                        c1.A_2 value = (c1.A_2) this.$item;
                        long selection = value.b;
                        if (W0.H_2.b(selection) && colorSpecified != 0) {
                            composer.S(0x30204975);
                            W0.H_2 range = new W0.H_2(selection);
                            // A new AlphaAnimationEffect bound to cursorState replaces the stored
                            // one when composer.h(cursorState) is true or nothing has been stored
                            // yet. It is then passed to c0.d_2.g with the text value.a and the
                            // selection range.
                            boolean changed = composer.h(cursorState);
                            Object effect = composer.I();
                            if (changed || effect == empty) {
                                effect = new AlphaAnimationEffect(cursorState, null);
                                composer.c0(effect);
                            }
                            Function2 effectBlock = (Function2) effect;
                            c0.d_2.g(value.a, range, effectBlock, composer);
                            boolean changedState = composer.h(cursorState);
                            c1.t_2 mapping = (c1.t_2) this.$state;
                            // The non-short-circuit | makes every composer.h and composer.f call
                            // run for all five inputs, instead of stopping at the first true. A
                            // new draw block is built if any of them reports true.
                            boolean invalid = changedState | composer.h(mapping) | composer.f(value) | composer.h(stateHolder) | composer.f(brush);
                            Object drawBlock = composer.I();
                            if (invalid || drawBlock == empty) {
                                // DrawAction kind 0 expects exactly this order: cursor state,
                                // offset mapping, text value, state holder, brush. Its invoke
                                // casts each position to those types.
                                drawBlock = new DrawAction(cursorState, mapping, value, stateHolder, ((v0.o) this.$colors), 0);
                                composer.c0(drawBlock);
                            }
                            result = androidx.compose.ui.draw.a_2.c(modifier, ((Function1) drawBlock));
                            composer.q(false);
                        }
                        else {
                            composer.S(0x30408DEE);
                            composer.q(false);
                            result = o0.o.a;
                        }
                    }
                    else {
                        composer.S(0x30408DEE);
                        composer.q(false);
                        result = o0.o.a;
                    }
                }
                else {
                    composer.S(0x30408DEE);
                    composer.q(false);
                    result = o0.o.a;
                }
                composer.q(false);
                return result;
            }
            case 1: {
                c0.q_2 composer = (c0.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Only bits 0x01, 0x10 and 0x40 count. For example, changed = 0x12 masks to 16 and
                // can skip, while 0x11 masks to 17 and always emits the row.
                if ((changed & 0x51) == 16 && composer.z()) {
                    composer.N();
                } else {
                    ChatMessageItem entry = (ChatMessageItem) this.$colors;
                    // Title, subtitle and description come straight from the entry. The click
                    // action is a C.M_2 over the captured handler, the Z1_2, the view model and
                    // this same entry.
                    ItemRows.itemRow(entry.title, entry.subtitle, entry.description, new C.M_2((X7.e_2) this.$onClick, (Z1_2) this.$item, (ChatViewModel) this.$state, entry, 4), composer, 0);
                }
                return unit;
            }
            default: {
                c0.q_2 composer = (c0.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x51) == 16 && composer.z()) {
                    composer.N();
                } else {
                    MainTab tab = (MainTab) this.$colors;
                    int ordinal = tab.ordinal();
                    B0.f_2 icon = tab.icon;
                    // Only the tab with ordinal 1 can change icon, and only while hasUnreadChats
                    // is true. Every other case keeps tab.icon.
                    if (ordinal == 1 && (Boolean) ((MainViewModel) this.$onClick).hasUnreadChats.getValue()) {
                        // Built once and cached
                        icon = F0.c_2.d;
                        if (icon == null) {
                            B0.e_2 builder = new B0.e_2("Outlined.MarkUnreadChatAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = B0.J_2.a;
                            long pathColor;
                            // Every sub-path below is filled with the same colour, v0.t_2.b. It is
                            // read once into pathColor and wrapped in a new Q_2 for each path.
                            app.ui.graphics.Q_2 fill = new app.ui.graphics.Q_2(pathColor = v0.t_2.b);
                            // The first outline is built from drawing commands on a B0.g_2, closed
                            // with j(). Its x command list is what gets added to the builder.
                            B0.g_2 path = new B0.g_2(0);
                            path.r(20.0F, 16.0F);
                            path.n(4.0F);
                            path.u(4.0F);
                            path.o(10.1F);
                            path.l(-0.08F, -0.39F, -0.18F, -1.11F, 0.0F, -2.0F);
                            path.n(4.0F);
                            path.k(2.9F, 2.0F, 2.0F, 2.9F, 2.0F, 4.0F);
                            path.v(18.0F);
                            path.q(4.0F, -4.0F);
                            path.o(14.0F);
                            path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.u(6.98F);
                            path.l(-0.58F, 0.44F, -1.26F, 0.77F, -2.0F, 0.92F);
                            path.u(16.0F);
                            path.j();
                            // B0.e_2.a appends a command list with its fill to the builder. The
                            // four lists that follow are built directly as B0 node objects rather
                            // than through B0.g_2.
                            B0.e_2.a(builder, path.x, fill);
                            app.ui.graphics.Q_2 fill1 = new app.ui.graphics.Q_2(pathColor);
                            // An initial capacity of 32 is more than enough, since no list here
                            // receives more than seven commands.
                            ArrayList list = new ArrayList<>(32);
                            list.add(new B0.o(19.0F, 3.0F));
                            list.add(new B0.w_2(-3.0F, 0.0F));
                            list.add(new B0.s_2(3.0F, 3.0F, 0.0F, true, true, 6.0F, 0.0F));
                            list.add(new B0.s_2(3.0F, 3.0F, 0.0F, true, true, -6.0F, 0.0F));
                            B0.e_2.a(builder, list, fill1);
                            app.ui.graphics.Q_2 fill2 = new app.ui.graphics.Q_2(pathColor);
                            ArrayList list1 = new ArrayList<>(32);
                            list1.add(new B0.o(6.0F, 12.0F));
                            list1.add(new B0.u_2(8.0F));
                            list1.add(new B0.A_2(2.0F));
                            list1.add(new B0.u_2(-8.0F));
                            // One B0.k_2.c instance is the closing command of each of the last
                            // three lists.
                            B0.k_2 close = B0.k_2.c;
                            list1.add(close);
                            B0.e_2.a(builder, list1, fill2);
                            app.ui.graphics.Q_2 fill3 = new app.ui.graphics.Q_2(pathColor);
                            ArrayList list2 = new ArrayList<>(32);
                            list2.add(new B0.o(6.0F, 9.0F));
                            list2.add(new B0.u_2(12.0F));
                            list2.add(new B0.A_2(2.0F));
                            list2.add(new B0.u_2(-12.0F));
                            list2.add(close);
                            B0.e_2.a(builder, list2, fill3);
                            app.ui.graphics.Q_2 fill4 = new app.ui.graphics.Q_2(pathColor);
                            ArrayList list3 = new ArrayList<>(32);
                            list3.add(new B0.o(6.0F, 8.0F));
                            list3.add(new B0.u_2(12.0F));
                            list3.add(new B0.B_2(7.9F));
                            list3.add(new B0.t_2(-1.21F, -0.25F, -2.25F, -0.95F, -2.97F, -1.9F));
                            list3.add(new B0.m_2(6.0F));
                            list3.add(new B0.B_2(8.0F));
                            list3.add(close);
                            B0.e_2.a(builder, list3, fill4);
                            // The built icon is stored in F0.c_2.d, so later compositions skip
                            // this construction and reuse it.
                            icon = builder.b();
                            F0.c_2.d = icon;
                        }
                    }
                    // The tint is read from the captured state on every invocation, so a change to
                    // that state gives a new colour on the next composition.
                    long tint = ((v0.t_2) ((c0.J0_2) this.$state).getValue()).a;
                    Z.t0_2.b(icon, (String) this.$item, null, tint, composer, 0, 4);
                }
                return unit;
            }
        }
    }
}
