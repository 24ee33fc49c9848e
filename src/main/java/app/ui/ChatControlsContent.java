/*
 * Renders one of six pieces of a room's player and chat controls from a shared PlayerViewModel2,
 * picking the piece by the mode fixed at construction. Each call takes a composer and a flag
 * integer as its two arguments. It either calls N() or emits content, and it returns Unit in every
 * case. Modes 0 to 2 draw an icon whose picture and label flip with micMuted, locked or recording.
 * Mode 3 shows the room name and a member count, mode 4 the nav drawer button, and any other mode
 * the playback row plus, while isOtherRoom is true, a banner. Icons built here from path steps are
 * stored in static fields of other classes, so later calls reuse them rather than building them
 * again.
 */
package app.ui;

import app.layout.FormatConverter;
import app.player.PlayerViewModel2;

import Z.j2_2;
import Z.n2_2;
import Z.o2_2;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 2 so it can serve as a two-argument body. One class holds all six
 * bodies, and the mode field decides which one runs on every call.
 */
public final class ChatControlsContent extends Lambda implements Function2 {
    /**
     * Picks the switch case in invoke. Values 0 to 4 each have their own case, and every other
     * value, negative ones included, falls to the default playback row.
     */
    public final int mode;
    /**
     * Shared by every mode. invoke reads values from it and hands it to ViewModelActions and
     * ViewModelContent, but never assigns to it here.
     */
    public final PlayerViewModel2 state;

    /**
     * Takes the view model first and the mode second, the reverse of the field order. super(2)
     * declares the arity that matches invoke's two parameters.
     */
    public ChatControlsContent(PlayerViewModel2 playerViewModel2, int i) {
        super(2);
        this.mode = i;
        this.state = playerViewModel2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        PlayerViewModel2 playerViewModel2 = this.state;
        switch (this.mode) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                // The same test opens every case. N() runs instead of emitting only when the flag
                // bits masked by 11 equal exactly 2 and z() is true. Flags 2 give 2 & 11 = 2, and
                // flags 6 also give 6 & 11 = 2, while flags 3 give 3 and always emit.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // Icon and label both come from micMuted. True gives X() with "Unmute Mic" and
                    // false gives D() with "Mute Mic".
                    Z.t0_2.b(((Boolean) playerViewModel2.micMuted.getValue()).booleanValue() ? N8.l.X() : N8.d_2.D(),
                            ((Boolean) playerViewModel2.micMuted.getValue()).booleanValue() ? "Unmute Mic" : "Mute Mic", null,
                            ((Z.J_2) composer.k(Z.L_2.a)).a, composer, 0, 4);
                }
                return unit;
            }
            case 1: {
                c0.q_2 composer2 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    // Chosen from locked. True uses the VolumeOff icon held in N8.d_2.g and false
                    // the VolumeUp icon held in N8.l.a_3, and each is built only while its field
                    // is still null.
                    B0.f_2 volumeIcon;
                    if ((Boolean) playerViewModel2.locked.getValue()) {
                        volumeIcon = N8.d_2.g;
                        if (volumeIcon == null) {
                            // Built once and cached.
                            B0.e_2 builder = new B0.e_2("AutoMirrored.Filled.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, true, 96);
                            int fillType = B0.J_2.a;
                            app.ui.graphics.Q_2 fill = new app.ui.graphics.Q_2(v0.t_2.b);
                            B0.g_2 path = new B0.g_2(0);
                            path.r(16.5F, 12.0F);
                            path.l(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                            path.v(2.21F);
                            path.q(2.45F, 2.45F);
                            path.l(0.03F, -0.2F, 0.05F, -0.41F, 0.05F, -0.63F);
                            path.j();
                            path.r(19.0F, 12.0F);
                            path.l(0.0F, 0.94F, -0.2F, 1.82F, -0.54F, 2.64F);
                            path.q(1.51F, 1.51F);
                            path.k(20.63F, 14.91F, 21.0F, 13.5F, 21.0F, 12.0F);
                            path.l(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
                            path.v(2.06F);
                            path.l(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                            path.j();
                            path.r(4.27F, 3.0F);
                            path.p(3.0F, 4.27F);
                            path.p(7.73F, 9.0F);
                            path.p(3.0F, 9.0F);
                            path.v(6.0F);
                            path.o(4.0F);
                            path.q(5.0F, 5.0F);
                            path.v(-6.73F);
                            path.q(4.25F, 4.25F);
                            path.l(-0.67F, 0.52F, -1.42F, 0.93F, -2.25F, 1.18F);
                            path.v(2.06F);
                            path.l(1.38F, -0.31F, 2.63F, -0.95F, 3.69F, -1.81F);
                            path.p(19.73F, 21.0F);
                            path.p(21.0F, 19.73F);
                            path.q(-9.0F, -9.0F);
                            path.p(4.27F, 3.0F);
                            path.j();
                            path.r(12.0F, 4.0F);
                            path.p(9.91F, 6.09F);
                            path.p(12.0F, 8.18F);
                            path.p(12.0F, 4.0F);
                            path.j();
                            B0.e_2.a(builder, path.x, fill);
                            volumeIcon = builder.b();
                            // Storing the icon right after b() makes the null check above false on
                            // every later call, so the path steps run at most once per field
                            // unless the field is reset elsewhere.
                            N8.d_2.g = volumeIcon;
                        }
                    } else {
                        volumeIcon = N8.l.a_3;
                        if (volumeIcon == null) {
                            // Built once and cached.
                            B0.e_2 builder = new B0.e_2("AutoMirrored.Filled.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, true, 96);
                            int fillType = B0.J_2.a;
                            app.ui.graphics.Q_2 fill = new app.ui.graphics.Q_2(v0.t_2.b);
                            B0.g_2 path = new B0.g_2(0);
                            path.r(3.0F, 9.0F);
                            path.v(6.0F);
                            path.o(4.0F);
                            path.q(5.0F, 5.0F);
                            path.p(12.0F, 4.0F);
                            path.p(7.0F, 9.0F);
                            path.p(3.0F, 9.0F);
                            path.j();
                            path.r(16.5F, 12.0F);
                            path.l(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                            path.v(8.05F);
                            path.l(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                            path.j();
                            path.r(14.0F, 3.23F);
                            path.v(2.06F);
                            path.l(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                            path.t(-2.11F, 5.85F, -5.0F, 6.71F);
                            path.v(2.06F);
                            path.l(4.01F, -0.91F, 7.0F, -4.49F, 7.0F, -8.77F);
                            path.t(-2.99F, -7.86F, -7.0F, -8.77F);
                            path.j();
                            B0.e_2.a(builder, path.x, fill);
                            volumeIcon = builder.b();
                            // Same caching as the VolumeOff branch, but into N8.l.a_3, so the two
                            // icons never overwrite each other.
                            N8.l.a_3 = volumeIcon;
                        }
                    }
                    // locked is read a second time for the label. True gives "Unmute Sound" and
                    // false "Mute Sound", matching the icon picked above.
                    Z.t0_2.b(volumeIcon, ((Boolean) playerViewModel2.locked.getValue()).booleanValue() ? "Unmute Sound" : "Mute Sound", null,
                            ((Z.J_2) composer2.k(Z.L_2.a)).a, composer2, 0, 4);
                }
                return unit;
            }
            case 2: {
                c0.q_2 composer3 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.z()) {
                    composer3.N();
                } else {
                    // When recording is true, N8.d_2.F() supplies the icon on each call with no
                    // cache in this method. When it is false, the Headset icon cached in K5.b_2.c
                    // is used.
                    B0.f_2 speakerIcon;
                    if ((Boolean) playerViewModel2.recording.getValue()) {
                        speakerIcon = N8.d_2.F();
                    } else {
                        speakerIcon = K5.b_2.c;
                        if (speakerIcon == null) {
                            // Built once and cached.
                            B0.e_2 builder = new B0.e_2("Filled.Headset", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = B0.J_2.a;
                            app.ui.graphics.Q_2 fill = new app.ui.graphics.Q_2(v0.t_2.b);
                            B0.g_2 path = new B0.g_2(0);
                            path.r(12.0F, 1.0F);
                            path.l(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                            path.v(7.0F);
                            path.l(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                            path.o(3.0F);
                            path.v(-8.0F);
                            path.n(5.0F);
                            path.v(-2.0F);
                            path.l(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                            path.t(7.0F, 3.13F, 7.0F, 7.0F);
                            path.v(2.0F);
                            path.o(-4.0F);
                            path.v(8.0F);
                            path.o(3.0F);
                            path.l(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                            path.v(-7.0F);
                            path.l(0.0F, -4.97F, -4.03F, -9.0F, -9.0F, -9.0F);
                            path.j();
                            B0.e_2.a(builder, path.x, fill);
                            speakerIcon = builder.b();
                            K5.b_2.c = speakerIcon;
                        }
                    }
                    // True yields "Turn Speaker Off" and false "Turn Speaker On", so the label
                    // always follows the same flag as the icon.
                    Z.t0_2.b(speakerIcon,
                            ((Boolean) playerViewModel2.recording.getValue()).booleanValue() ? "Turn Speaker Off" : "Turn Speaker On",
                            null, ((Z.J_2) composer3.k(Z.L_2.a)).a, composer3, 0, 4);
                }
                return unit;
            }
            case 3: {
                c0.q_2 composer4 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.z()) {
                    composer4.N();
                } else {
                    // Builds the measure policy from I.j_2.c and the alignment o0.b_2.Z, then
                    // materializes the fill modifier against composer4.
                    o0.o modifier = o0.o.a;
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                    o0.g_2 horizontalAlignment = o0.b_2.Z;
                    I.u_2 measurePolicy = I.s_2.a(I.j_2.c, horizontalAlignment, composer4, 48);
                    // The key hash and local map are captured before W() is called. After it, the
                    // S calls and the hash check below write them onto the node.
                    int currentCompositeKeyHash = composer4.P;
                    c0.g0_2 currentCompositionLocalMap = composer4.m();
                    o0.r_2 materializeModifier = o0.a_2.d(composer4, fillModifier);
                    N0.j_2.a_3.getClass();
                    N0.n_2 nodeFactory = N0.i_2.b;
                    composer4.W();
                    // When O is true, l() receives nodeFactory; otherwise f0() runs. Every node
                    // emitted in this class repeats the same branch.
                    if (composer4.O) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.f0();
                    }
                    c0.d_2.S(N0.i_2.f, composer4, measurePolicy);
                    c0.d_2.S(N0.i_2.e, composer4, currentCompositionLocalMap);
                    N0.h_2 setCompositeKeyHash = N0.i_2.i;
                    // The hash setter runs only when O is true or I() differs from the captured
                    // hash, so an unchanged hash is not written again.
                    if (composer4.O || !Intrinsics.areEqual(composer4.I(), currentCompositeKeyHash)) {
                        FormatConverter.updateCompositeKeyHash(currentCompositeKeyHash, composer4, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    c0.d_2.S(N0.i_2.c, composer4, materializeModifier);
                    // roomName goes in with null in the third argument, where the banner's
                    // TitledText call passes a color string instead.
                    AndroidViewHelper.TitledText(modifier, (String) playerViewModel2.roomName.getValue(), null, composer4, 6, 4);
                    // Joins the count with a fixed suffix. A usersCount.j() of 12 gives "12
                    // Members".
                    String membersText = playerViewModel2.usersCount.j() + " Members";
                    // The style is field l of the n2_2 value read through o2_2.a. The color is
                    // field s of the same Z.J_2 value whose field a the icon calls above receive.
                    W0.I_2 textStyle = ((n2_2) composer4.k(o2_2.a)).l;
                    j2_2.b(membersText, null, ((Z.J_2) composer4.k(Z.L_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, textStyle, composer4, 0, 0, 65530);
                    // q(true) is called once for each W() opened in a case. The default case
                    // follows the same pairing for its column, row and banner.
                    composer4.q(true);
                }
                return unit;
            }
            case 4: {
                c0.q_2 composer5 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.z()) {
                    composer5.N();
                } else {
                    // Wraps o0.o.a with 48, then a_2.c carrying ViewModelActions with code 3 and
                    // the view model, then 12, and hands the result to NavDrawerButton.
                    ChatUtils.NavDrawerButton(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.g(o0.o.a,
                            48), false, null, new ViewModelActions(playerViewModel2, 3), 7), 12), composer5, 6);
                }
                return unit;
            }
            default: {
                c0.q_2 composer6 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.z()) {
                    composer6.N();
                } else {
                    o0.o modifier = o0.o.a;
                    // The outer node of the default case uses I.j_2.c with o0.b_2.Y and the plain
                    // modifier, and its measure policy is built with flag 0 where the row and
                    // banner pass 48.
                    I.u_2 columnMeasurePolicy = I.s_2.a(I.j_2.c, o0.b_2.Y, composer6, 0);
                    int currentCompositeKeyHash = composer6.P;
                    c0.g0_2 currentCompositionLocalMap = composer6.m();
                    o0.r_2 materializeModifier = o0.a_2.d(composer6, modifier);
                    N0.j_2.a_3.getClass();
                    N0.n_2 nodeFactory = N0.i_2.b;
                    composer6.W();
                    if (composer6.O) {
                        composer6.l(nodeFactory);
                    } else {
                        composer6.f0();
                    }
                    // The setter keys are kept in locals so the nested row and banner nodes reuse
                    // the same ones rather than reading them again.
                    N0.h_2 setMeasurePolicy = N0.i_2.f;
                    c0.d_2.S(setMeasurePolicy, composer6, columnMeasurePolicy);
                    N0.h_2 setCompositionLocalMap = N0.i_2.e;
                    c0.d_2.S(setCompositionLocalMap, composer6, currentCompositionLocalMap);
                    N0.h_2 setCompositeKeyHash = N0.i_2.i;
                    if (composer6.O || !Intrinsics.areEqual(composer6.I(), currentCompositeKeyHash)) {
                        FormatConverter.updateCompositeKeyHash(currentCompositeKeyHash, composer6, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    N0.h_2 setModifier = N0.i_2.c;
                    c0.d_2.S(setModifier, composer6, materializeModifier);
                    // Always 0, so both the row and the banner receive zero in the fourth padding
                    // slot, with mask 7 leaving the other slots at their defaults.
                    float bottomPadding = 0;
                    o0.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                    // The banner passes the same color constant and the same backgroundShape, so
                    // the row and the banner get matching backgrounds.
                    long backgroundColor = app.ui.graphics.K_2.d(4282735204L);
                    androidx.lifecycle.K_2 backgroundShape = app.ui.graphics.K_2.a_3;
                    o0.r_2 rowModifier = androidx.compose.foundation.a_2.a(paddedModifier, backgroundColor, backgroundShape);
                    o0.h_2 verticalAlignment = o0.b_2.P;
                    I.b_2 horizontalArrangement = I.j_2.a;
                    // The horizontal arrangement and vertical alignment are kept in locals because
                    // the banner's measure policy is built from the same pair.
                    I.W rowMeasurePolicy = I.U.a(horizontalArrangement, verticalAlignment, composer6, 48);
                    int rowCompositeKeyHash = composer6.P;
                    c0.g0_2 rowCompositionLocalMap = composer6.m();
                    o0.r_2 rowMaterializeModifier = o0.a_2.d(composer6, rowModifier);
                    composer6.W();
                    if (composer6.O) {
                        composer6.l(nodeFactory);
                    } else {
                        composer6.f0();
                    }
                    c0.d_2.S(setMeasurePolicy, composer6, rowMeasurePolicy);
                    c0.d_2.S(setCompositionLocalMap, composer6, rowCompositionLocalMap);
                    if (composer6.O || !Intrinsics.areEqual(composer6.I(), rowCompositeKeyHash)) {
                        FormatConverter.updateCompositeKeyHash(rowCompositeKeyHash, composer6, rowCompositeKeyHash, setCompositeKeyHash);
                    }
                    c0.d_2.S(setModifier, composer6, rowMaterializeModifier);
                    // Chosen from isPlaying before the isBuffering check, so it is computed
                    // even when the spinner replaces it.
                    B0.f_2 pauseIcon = ((Boolean) playerViewModel2.isPlaying.getValue()).booleanValue() ? K7.a_2.G() : F0.c_2.D();
                    // While isBuffering is true, the indicator sized 24 stands in for the icon.
                    // Each branch calls S with its own constant and ends with q(false), so the two
                    // branches carry distinct keys.
                    if ((Boolean) playerViewModel2.isBuffering.getValue()) {
                        composer6.S(982652478);
                        Z.J1_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 24), 0L, 0.0F, 0L, 0, composer6, 6, 30);
                        composer6.q(false);
                    } else {
                        composer6.S(982767519);
                        // The icon has no label (null), and a_2.c receives ViewModelActions with
                        // code 5. The tint comes from the same constant used by the trailing icon.
                        Z.t0_2.b(pauseIcon, null, androidx.compose.foundation.a_2.c(modifier, false, null, new ViewModelActions(playerViewModel2, 5), 7),
                                app.ui.graphics.K_2.d(4292994020L), composer6, 3120, 0);
                        composer6.q(false);
                    }
                    // ViewModelContent comes between the play icon and the time texts. Its
                    // modifier is b_2.i(modifier, 3, ...) passed through
                    // FormatConverter.wrapModifier, and 64 is its flag.
                    AndroidViewHelper.ViewModelContent(FormatConverter.wrapModifier(androidx.compose.foundation.layout.b_2.i(modifier, 3, 0.0F, 2)), playerViewModel2, composer6, 64);
                    // The three text calls emit positionText, " - " and durationText in that
                    // order, all at size x(14). Only the position uses v0.t_2.f, while the
                    // separator and the duration share colorValue.
                    j2_2.b((String) playerViewModel2.positionText.getValue(), null, v0.t_2.f, android.support.v4.media.session.b_2.x(14),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3456, 0, 131058);
                    long colorValue = v0.t_2.d;
                    j2_2.b(" - ", null, colorValue, android.support.v4.media.session.b_2.x(14), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer6, 3462, 0, 131058);
                    // Only the duration gets a padding modifier, with 5 in its third slot and mask
                    // 11, which is why its flag ends in 131056 rather than 131058.
                    j2_2.b((String) playerViewModel2.durationText.getValue(),
                            androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, 0.0F, 5, 0.0F, 11), colorValue,
                            android.support.v4.media.session.b_2.x(14), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer6, 3504, 0, 131056);
                    // The trailing icon F0.c_2.w() gets ViewModelActions with code 6 and the same
                    // tint constant as the play icon.
                    o0.r_2 actionModifier = androidx.compose.foundation.a_2.c(modifier, false, null, new ViewModelActions(playerViewModel2, 6), 7);
                    Z.t0_2.b(F0.c_2.w(), null, actionModifier, app.ui.graphics.K_2.d(4292994020L), composer6, 3120, 0);
                    // Ends the row opened by the second W(), so the banner below is emitted
                    // outside the row but still inside the outer node.
                    composer6.q(true);
                    // This group wraps the optional banner. It is closed by q(false) whether or
                    // not isOtherRoom is true, so both outcomes leave the same number of open
                    // calls.
                    composer6.S(1404213128);
                    // The banner is emitted only while isOtherRoom is true.
                    if ((Boolean) playerViewModel2.isOtherRoom.getValue()) {
                        // The banner modifier starts from the fill element, adds zero bottom
                        // padding and the row's background, then puts 30 in the first padding slot
                        // with mask 14.
                        o0.r_2 bannerModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.a,
                                0.0F, 0.0F, 0.0F, bottomPadding, 7), app.ui.graphics.K_2.d(4282735204L), backgroundShape), 30, 0.0F, 0.0F, 0.0F, 14);
                        I.W bannerMeasurePolicy = I.U.a(horizontalArrangement, verticalAlignment, composer6, 48);
                        int bannerCompositeKeyHash = composer6.P;
                        c0.g0_2 bannerCompositionLocalMap = composer6.m();
                        o0.r_2 bannerMaterializeModifier = o0.a_2.d(composer6, bannerModifier);
                        composer6.W();
                        if (composer6.O) {
                            composer6.l(nodeFactory);
                        } else {
                            composer6.f0();
                        }
                        c0.d_2.S(setMeasurePolicy, composer6, bannerMeasurePolicy);
                        c0.d_2.S(setCompositionLocalMap, composer6, bannerCompositionLocalMap);
                        if (composer6.O || !Intrinsics.areEqual(composer6.I(), bannerCompositeKeyHash)) {
                            FormatConverter.updateCompositeKeyHash(bannerCompositeKeyHash, composer6, bannerCompositeKeyHash, setCompositeKeyHash);
                        }
                        c0.d_2.S(setModifier, composer6, bannerMaterializeModifier);
                        // Shows playingRoom, passing the color string "#FFFFFFFF".
                        AndroidViewHelper.TitledText(modifier, (String) playerViewModel2.playingRoom.getValue(), "#FFFFFFFF", composer6, 390, 0);
                        composer6.q(true);
                    }
                    // q(false) closes the 1404213128 group, and the last q(true) closes the outer
                    // node from the first W() of this case.
                    composer6.q(false);
                    composer6.q(true);
                }
                return unit;
            }
        }
    }
}
