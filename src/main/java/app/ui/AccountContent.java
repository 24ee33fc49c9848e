/*
 * Renders one of three Compose UI bodies, chosen by an integer tag fixed at construction: a
 * loading spinner or a padded lazy list, a short column of role-dependent buttons for the user
 * held in lastMessage, or a longer column whose buttons depend on both the viewer's role and that
 * user's role in the current room. Each invoke gets a composer and a changed-flags number, skips
 * when the composer allows it, and otherwise emits a layout node in a fixed order: start the node,
 * create or reuse it, set the measure policy, composition locals, key hash and modifier, then the
 * children, then close it. Every button gets a ChatActionRunner built from an action number plus
 * the shared scope, navigation object and view model, so click behavior lives in ChatActionRunner,
 * not here. State comes from the view model (isLoading, lastMessage, roomName, autoRefresh,
 * getCurrentRole) and from the static ChatProtocol.rooms map.
 */
package app.ui;

import app.chat.ChatProtocol;
import app.chat.Room;
import app.chat.RoomRole;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import lazycontainer.LazyContainer;
import lazyspec.LayoutSpec;
import Z.Z1_2;
import measure.MeasurePolicy;
import node.ComposeUiNodeCompanion;
import node.CompositeKeyHashSetter;
import node.NodeConstructor;
import app.util.JsonMessages;
import c0.q_2;
import c0.d_2;
import c0.g0_2;
import app.flow.ComposeActionLambda;
import app.flow.HashCombiner;
import uicore.Alignment;
import uicore.ComposedModifierKt;
import app.flow2.Modifier;
import uicore.ModifierCompanion;
import app.player.PlayerViewModel2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.Map;

/**
 * A two-argument lambda that holds three captured values and switches on $classId, so one class
 * serves several composable bodies. super(2) in the constructor sets its arity to match Function2.
 */
public final class AccountContent extends Lambda implements Function2 {

    /**
     * Picks the body that invoke renders: 0 gives the loading or list view, 1 gives the short role
     * button column, and any other value falls to the default branch with the full button column.
     */
    public final int $classId;
    /**
     * The coroutine scope handed unchanged to every ChatActionRunner and to the list content
     * lambda, so actions launched from buttons run in it.
     */
    public final CoroutineScope $onAction;
    /**
     * View model read on each composition for loading state, the selected user, room name, the
     * autoRefresh flag and the current role.
     */
    public final PlayerViewModel2 $state;
    /**
     * Passed through with the scope and view model to each action object; this class never calls
     * it directly.
     */
    public final Z1_2 $onNavigate;

    /**
     * The parameters come in a different order than the fields: tag, scope, Z1_2 object, then view
     * model. A caller that swaps the second and third arguments fails to compile only because
     * their types differ, so keep this order when adding fields.
     */
    public AccountContent(int i, CoroutineScope coroutineContextHolder, Z1_2 scopeHolder, PlayerViewModel2 playerViewModel2) {
        super(2);
        this.$classId = i;
        this.$state = playerViewModel2;
        this.$onAction = coroutineContextHolder;
        this.$onNavigate = scopeHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$classId) {
            case 0: {
                q_2 composer = (q_2) obj;
                // The mask 11 keeps bits 0, 1 and 3; a result of exactly 2 lets the body skip when
                // the composer also reports skipping. For example flags 2 or 6 give 2 and may
                // skip, while flags 3 give 3 and always recompose.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PlayerViewModel2 state = this.$state;
                    // True shows only a centered spinner; false shows the padded list. The branch
                    // is picked afresh each time this body runs.
                    if ((Boolean) state.isLoading.getValue()) {
                        // Each branch opens a replace group with its own key, so going from
                        // loading to loaded swaps the slot contents instead of trying to match the
                        // spinner against the list. Sibling keys here must stay distinct.
                        composer.startReplaceGroup(-1543922453);
                        // The box starts from the fill-max-size modifier and gets a size of 200 on
                        // top of it.
                        Modifier boxModifier = androidx.compose.foundation.layout.c_2.size(androidx.compose.foundation.layout.c_2.FillWholeMaxSize, 200);
                        // The box measure policy puts its single child at the center.
                        MeasurePolicy measurePolicy = I.o.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
                        // The compound key hash and the local map are read before the node starts,
                        // so they describe the position of this box in the tree.
                        int hashCode = composer.compoundKeyHash;
                        g0_2 localMap = composer.currentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
                        // Emit the box layout node holding the progress indicator
                        composer.startReusableNode();
                        // On first composition the node is built with the shared constructor; on
                        // later passes the existing node is reused and only changed properties are
                        // written.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy and composition locals are set on every pass; d_2.set is
                        // what decides whether the node actually changes.
                        d_2.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, measurePolicy);
                        d_2.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, localMap);
                        CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                        // The key hash is written only for a new node or when the remembered hash
                        // differs, which avoids a redundant write on every recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            HashCombiner.applyCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
                        }
                        d_2.set(ComposeUiNodeCompanion.SetModifier, composer, modifier);
                        // The spinner takes all its default parameters, so its look comes wholly
                        // from the library defaults.
                        Z.J1_2.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                        // end(true) closes the box node and end(false) then closes the replace
                        // group; reversing them would unbalance the composer's group stack.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1543571254);
                        LayoutSpec layoutSpec = new LayoutSpec();
                        // The same value of 16 is used for all four sides of the list's content
                        // padding.
                        float f = 16;
                        I.P_2 contentPadding = new I.P_2(f, f, f, f);
                        // The list fills the maximum size, and its items come from
                        // ComposeActionLambda tag 22, which gets the view model, scope and
                        // navigation object, so which rows appear is decided there.
                        LazyContainer.show(layoutSpec, androidx.compose.foundation.layout.c_2.FillWholeMaxSize, null, contentPadding, false, null, null, null, false, new ComposeActionLambda(state, this.$onAction, this.$onNavigate, 22), composer, 3120);
                        composer.end(false);
                    }
                }
                // Both branches fall through to here, so the skipped and the rendered paths give
                // the same result.
                return Unit.INSTANCE;
            }
            // Short column: a title with the selected user, then at most one role button, then one
            // button that is always shown.
            case 1: {
                q_2 composer = (q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.FillWholeMaxSize;
                    // Children stack from the top and are centered horizontally; the column fills
                    // the maximum size.
                    I.u_2 measurePolicy = I.s_2.columnMeasurePolicy(I.j_2.Top, Alignment.CenterHorizontally, composer, 48);
                    int hashCode = composer.compoundKeyHash;
                    g0_2 localMap = composer.currentCompositionLocalMap();
                    // The modifier is built from the same fill element that is later reused as the
                    // base of each button's padding.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
                    NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
                    // Emit the column layout node
                    composer.startReusableNode();
                    // Same create-or-reuse step as the box above; the node stays open until the
                    // end(true) after the last button.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    d_2.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, measurePolicy);
                    d_2.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, localMap);
                    CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        HashCombiner.applyCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
                    }
                    d_2.set(ComposeUiNodeCompanion.SetModifier, composer, modifier);
                    PlayerViewModel2 state = this.$state;
                    // The title is the current lastMessage value, which the code below also treats
                    // as the user whose role is checked.
                    AndroidViewHelper.TitledText(modifierCompanion, (String) state.lastMessage.getValue(), null, composer, 6, 4);
                    // The selected user (lastMessage) is compared with the stored username. When no
                    // username is stored, the read returns "0", so a value of "0" also counts as a match
                    // and gets the creator role.
                    Object value = state.lastMessage.getValue();
                    // The shared application context must be set before this body first runs; if
                    // it is not, the code throws UninitializedPropertyAccessException, and the
                    // throw null after it is never reached.
                    Context context = ChatUtils.appContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appContext");
                        throw null;
                    }
                    // The stored user is treated as the creator
                    RoomRole role = Intrinsics.areEqual(value, JsonMessages.readString(context, "default", 0, "username", "0"))
                            ? RoomRole.creator
                            : state.getCurrentRole();
                    // Only the first two enum positions produce a button: ordinal 0 gives action 0
                    // and ordinal 1 gives action 1, and any other role shows nothing extra. A
                    // match with the stored username sets the role to creator, so creator's
                    // position decides which of these appears.
                    int ordinal = role.ordinal();
                    CoroutineScope onAction = this.$onAction;
                    Z1_2 onNavigate = this.$onNavigate;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // An empty replace group keeps the group layout the same for roles
                            // that get no button, so switching roles does not shift the slots of
                            // the button that follows.
                            composer.startReplaceGroup(996978582);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(996248222);
                            // Each button uses the fill element as its base, plus a padding of 7,
                            // with a content key from ThemeKeys that sets what it shows.
                            Z.E0_2.Button(new ChatActionRunner(1, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, 7, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey56, composer, 805306416, 508);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(995489342);
                        Z.E0_2.Button(new ChatActionRunner(0, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, 7, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey55, composer, 805306416, 508);
                        composer.end(false);
                    }
                    // Action 2 is always added after the role-dependent button, whatever the role.
                    Z.E0_2.Button(new ChatActionRunner(2, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, 7, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey57, composer, 805306416, 508);
                    // Closes the column node opened by startReusableNode; it must come after the
                    // last child.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            // Any tag other than 0 or 1 lands here, so a new tag gets this full column unless a
            // case is added for it.
            default: {
                q_2 composer = (q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.FillWholeMaxSize;
                    I.u_2 measurePolicy = I.s_2.columnMeasurePolicy(I.j_2.Top, Alignment.CenterHorizontally, composer, 48);
                    int hashCode = composer.compoundKeyHash;
                    g0_2 localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
                    NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
                    // Emit the column layout node
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    d_2.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, measurePolicy);
                    d_2.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, localMap);
                    CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        HashCombiner.applyCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
                    }
                    d_2.set(ComposeUiNodeCompanion.SetModifier, composer, modifier);
                    PlayerViewModel2 state = this.$state;
                    CoroutineScope onAction = this.$onAction;
                    Z1_2 onNavigate = this.$onNavigate;
                    // Title with the selected user, as in the short column.
                    AndroidViewHelper.TitledText(modifierCompanion, (String) state.lastMessage.getValue(), null, composer, 6, 4);
                    // A single padding value is shared by every button in this column so they line
                    // up.
                    float f = 7;
                    // Action 13 always comes first, before any role checks.
                    Z.E0_2.Button(new ChatActionRunner(13, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey2, composer, 805306416, 508);
                    // The viewer's role comes from the view model; the target's role is looked up
                    // separately below.
                    RoomRole currentRoomSettings = state.getCurrentRole();
                    // The room is looked up by its current name in the static rooms map, and the
                    // target's role is then read from that room's rolesMap by the lastMessage
                    // value.
                    Room room = (Room) ChatProtocol.rooms.get(state.roomName.getValue());
                    Map map;
                    RoomRole roomRole;
                    if (room != null && (map = room.rolesMap) != null) {
                        roomRole = (RoomRole) map.get(state.lastMessage.getValue());
                    } else {
                        roomRole = null;
                    }
                    // A missing room, a missing map or a user absent from the map all collapse to
                    // RoomRole.none, so the switch below never sees null.
                    if (roomRole == null) {
                        roomRole = RoomRole.none;
                    }
                    int ordinal = currentRoomSettings.ordinal();
                    // autoRefresh is read once and gates the optional last button in most role
                    // pairs; when it is false, those buttons are left out.
                    boolean z = state.autoRefresh;
                    // The outer switch is on the viewer's role position (0, 1, 2) and the inner
                    // one on the target's position. Any other viewer position gets an empty group,
                    // so only actions 13 and 20 appear.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer.startReplaceGroup(-1070165569);
                                composer.end(false);
                            } else {
                                // Viewer position 2: a target at positions 0 to 2 gets no buttons,
                                // position 3 gets actions 13, 14 and 15, and any later position
                                // gets 17, 18 and 19. No autoRefresh check is made in this branch.
                                composer.startReplaceGroup(-1075919107);
                                int roleOrdinal = roomRole.ordinal();
                                if (roleOrdinal != 0) {
                                    if (roleOrdinal != 1) {
                                        if (roleOrdinal != 2) {
                                            if (roleOrdinal != 3) {
                                                composer.startReplaceGroup(-1072952066);
                                                // The three buttons for a target past position 3,
                                                // each with its own ThemeKeys label.
                                                Z.E0_2.Button(new ChatActionRunner(17, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey51, composer, 805306416, 508);
                                                Z.E0_2.Button(new ChatActionRunner(18, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey52, composer, 805306416, 508);
                                                Z.E0_2.Button(new ChatActionRunner(19, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey53, composer, 805306416, 508);
                                                composer.end(false);
                                            } else {
                                                composer.startReplaceGroup(-1075791976);
                                                // Action 13 here repeats the one already shown at
                                                // the top of the column, so a target at position 3
                                                // gets two buttons with that number.
                                                Z.E0_2.Button(new ChatActionRunner(13, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey48, composer, 805306416, 508);
                                                Z.E0_2.Button(new ChatActionRunner(14, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey49, composer, 805306416, 508);
                                                Z.E0_2.Button(new ChatActionRunner(15, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey50, composer, 805306416, 508);
                                                composer.end(false);
                                            }
                                        } else {
                                            // Empty groups keep the slot structure steady when the
                                            // target's role changes between positions that show
                                            // nothing.
                                            composer.startReplaceGroup(-1075925121);
                                            composer.end(false);
                                        }
                                    } else {
                                        composer.startReplaceGroup(-1075969761);
                                        composer.end(false);
                                    }
                                } else {
                                    composer.startReplaceGroup(-1076014401);
                                    composer.end(false);
                                }
                                // Closes the viewer-position-2 group opened above; every inner
                                // group has already been closed.
                                composer.end(false);
                            }
                        } else {
                            // Viewer position 1. Example: a target at position 3 with autoRefresh
                            // false gives actions 0, 1, 2, 3 and 4 here, so the full column reads
                            // 13, 0, 1, 2, 3, 4, 20.
                            composer.startReplaceGroup(-1094451310);
                            int roleOrdinal = roomRole.ordinal();
                            if (roleOrdinal != 0) {
                                if (roleOrdinal != 1) {
                                    if (roleOrdinal != 2) {
                                        if (roleOrdinal != 3) {
                                            composer.startReplaceGroup(-1081756066);
                                            // A target past position 3 gets actions 7 to 11, plus
                                            // 12 when autoRefresh is on.
                                            Z.E0_2.Button(new ChatActionRunner(7, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey42, composer, 805306416, 508);
                                            Z.E0_2.Button(new ChatActionRunner(8, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey43, composer, 805306416, 508);
                                            Z.E0_2.Button(new ChatActionRunner(9, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey44, composer, 805306416, 508);
                                            Z.E0_2.Button(new ChatActionRunner(10, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey45, composer, 805306416, 508);
                                            Z.E0_2.Button(new ChatActionRunner(11, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey46, composer, 805306416, 508);
                                            if (z) {
                                                Z.E0_2.Button(new ChatActionRunner(12, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey47, composer, 805306416, 508);
                                            }
                                            composer.end(false);
                                        } else {
                                            composer.startReplaceGroup(-1087548168);
                                            // Target at position 3: actions 0 to 4, with action 6
                                            // added only under autoRefresh; action 5 is skipped in
                                            // this list.
                                            Z.E0_2.Button(new ChatActionRunner(0, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey36, composer, 805306416, 508);
                                            Z.E0_2.Button(new ChatActionRunner(1, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey37, composer, 805306416, 508);
                                            Z.E0_2.Button(new ChatActionRunner(2, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey38, composer, 805306416, 508);
                                            Z.E0_2.Button(new ChatActionRunner(3, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey39, composer, 805306416, 508);
                                            Z.E0_2.Button(new ChatActionRunner(4, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey40, composer, 805306416, 508);
                                            if (z) {
                                                Z.E0_2.Button(new ChatActionRunner(6, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey41, composer, 805306416, 508);
                                            }
                                            composer.end(false);
                                        }
                                    } else {
                                        composer.startReplaceGroup(-1092446943);
                                        // Target at position 2: actions 25 to 28 are always shown
                                        // and 29 only under autoRefresh.
                                        Z.E0_2.Button(new ChatActionRunner(25, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey31, composer, 805306416, 508);
                                        Z.E0_2.Button(new ChatActionRunner(26, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey32, composer, 805306416, 508);
                                        Z.E0_2.Button(new ChatActionRunner(27, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey33, composer, 805306416, 508);
                                        Z.E0_2.Button(new ChatActionRunner(28, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey34, composer, 805306416, 508);
                                        if (z) {
                                            Z.E0_2.Button(new ChatActionRunner(29, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey35, composer, 805306416, 508);
                                        }
                                        composer.end(false);
                                    }
                                } else {
                                    // Target at position 1: the only button is action 23, shown
                                    // only when autoRefresh is on, so this group is empty when it
                                    // is off.
                                    composer.startReplaceGroup(-1093739767);
                                    if (z) {
                                        Z.E0_2.Button(new ChatActionRunner(23, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey30, composer, 805306416, 508);
                                    }
                                    composer.end(false);
                                }
                            } else {
                                // Target at position 0: a single action 22 under autoRefresh,
                                // otherwise nothing.
                                composer.startReplaceGroup(-1094917271);
                                if (z) {
                                    Z.E0_2.Button(new ChatActionRunner(22, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey29, composer, 805306416, 508);
                                }
                                composer.end(false);
                            }
                            // Closes the viewer-position-1 group after whichever inner group ran.
                            composer.end(false);
                        }
                    } else {
                        // Viewer position 0 has the largest sets: up to seven buttons for a target
                        // past position 3, and a single autoRefresh-only button for a target at
                        // position 0.
                        composer.startReplaceGroup(-1119664912);
                        int roleOrdinal = roomRole.ordinal();
                        if (roleOrdinal != 0) {
                            if (roleOrdinal != 1) {
                                if (roleOrdinal != 2) {
                                    if (roleOrdinal != 3) {
                                        composer.startReplaceGroup(-1101593834);
                                        // Target past position 3: actions 15 to 20, plus 21 under
                                        // autoRefresh. Action 20 then appears twice, since it is
                                        // also added at the end of the column.
                                        Z.E0_2.Button(new ChatActionRunner(15, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey22, composer, 805306416, 508);
                                        Z.E0_2.Button(new ChatActionRunner(16, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey23, composer, 805306416, 508);
                                        Z.E0_2.Button(new ChatActionRunner(17, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey24, composer, 805306416, 508);
                                        Z.E0_2.Button(new ChatActionRunner(18, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey25, composer, 805306416, 508);
                                        Z.E0_2.Button(new ChatActionRunner(19, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey26, composer, 805306416, 508);
                                        Z.E0_2.Button(new ChatActionRunner(20, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey27, composer, 805306416, 508);
                                        if (z) {
                                            Z.E0_2.Button(new ChatActionRunner(21, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey28, composer, 805306416, 508);
                                        }
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(-1108313487);
                                        // Target at position 3: actions 7 to 12, plus 14 under
                                        // autoRefresh.
                                        Z.E0_2.Button(new ChatActionRunner(7, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey15, composer, 805306416, 508);
                                        Z.E0_2.Button(new ChatActionRunner(8, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey16, composer, 805306416, 508);
                                        Z.E0_2.Button(new ChatActionRunner(9, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey17, composer, 805306416, 508);
                                        Z.E0_2.Button(new ChatActionRunner(10, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey18, composer, 805306416, 508);
                                        Z.E0_2.Button(new ChatActionRunner(11, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey19, composer, 805306416, 508);
                                        Z.E0_2.Button(new ChatActionRunner(12, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey20, composer, 805306416, 508);
                                        if (z) {
                                            Z.E0_2.Button(new ChatActionRunner(14, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey21, composer, 805306416, 508);
                                        }
                                        composer.end(false);
                                    }
                                } else {
                                    composer.startReplaceGroup(-1114140743);
                                    // Target at position 2: actions 24, 25, 3, 4 and 5 in that
                                    // order, plus 6 under autoRefresh.
                                    Z.E0_2.Button(new ChatActionRunner(24, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey9, composer, 805306416, 508);
                                    Z.E0_2.Button(new ChatActionRunner(25, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey10, composer, 805306416, 508);
                                    Z.E0_2.Button(new ChatActionRunner(3, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey11, composer, 805306416, 508);
                                    Z.E0_2.Button(new ChatActionRunner(4, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey12, composer, 805306416, 508);
                                    Z.E0_2.Button(new ChatActionRunner(5, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey13, composer, 805306416, 508);
                                    if (z) {
                                        Z.E0_2.Button(new ChatActionRunner(6, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey14, composer, 805306416, 508);
                                    }
                                    composer.end(false);
                                }
                            } else {
                                composer.startReplaceGroup(-1119038495);
                                // Target at position 1: actions 5, 16, 21 and 22, plus 23 under
                                // autoRefresh.
                                Z.E0_2.Button(new ChatActionRunner(5, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey4, composer, 805306416, 508);
                                Z.E0_2.Button(new ChatActionRunner(16, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey5, composer, 805306416, 508);
                                Z.E0_2.Button(new ChatActionRunner(21, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey6, composer, 805306416, 508);
                                Z.E0_2.Button(new ChatActionRunner(22, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey7, composer, 805306416, 508);
                                if (z) {
                                    Z.E0_2.Button(new ChatActionRunner(23, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey8, composer, 805306416, 508);
                                }
                                composer.end(false);
                            }
                        } else {
                            // Target at position 0: only action 24, and only when autoRefresh is
                            // on.
                            composer.startReplaceGroup(-1120333272);
                            if (z) {
                                Z.E0_2.Button(new ChatActionRunner(24, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey3, composer, 805306416, 508);
                            }
                            composer.end(false);
                        }
                        // Closes the viewer-position-0 group; each outer branch closes exactly one
                        // group of its own here.
                        composer.end(false);
                    }
                    // Action 20 always ends the column, whatever the roles, after all
                    // role-dependent buttons.
                    Z.E0_2.Button(new ChatActionRunner(20, onAction, onNavigate, state), androidx.compose.foundation.layout.b_2.padding(fillElement, f, 0.0f, 2), false, null, null, null, null, null, null, ThemeKeys.paletteKey54, composer, 805306416, 508);
                    // Closes the column node; the button order above is the order on screen from
                    // top to bottom.
                    composer.end(true);
                }
                // Same Unit result as the other branches, whether this body skipped or rendered.
                return Unit.INSTANCE;
            }
        }
    }
}
