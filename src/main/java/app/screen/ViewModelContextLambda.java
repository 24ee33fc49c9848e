/*
 * Lays out a horizontal row on the composer: the user's photo, a fixed 12 gap, then the text held
 * in viewModel.query. The photo's click handler is a NavigationAction built from the stored
 * Context with argument 2. It is kept through composer.I and composer.c0 and is constructed only
 * when composer.I() returns the c0.l.a marker.
 */
package app.screen;

import android.content.Context;

import app.player.ChatListViewModel;
import app.ui.NavigationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable lambdas with a view model and a Context (composer, changed). kind 10: the main
 * screen's top bar title: the user's photo (a tap opens the settings, NavigationAction 2) and
 * the current tab's title kept in the view model's query.
 */
public final class ViewModelContextLambda extends Lambda implements Function2 {
    public final ChatListViewModel viewModel;
    public final int kind;
    public final Context context;

    public ViewModelContextLambda(ChatListViewModel viewModel, int kind, Context context) {
        super(2);
        this.viewModel = viewModel;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c0.q_2 composer = (c0.q_2) composerArg;
        // The body draws nothing and calls composer.N() only when the changed bits under mask 11
        // equal 2 and composer.z() is true; for example 2 can take this path, but 3 or 10 cannot.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            composer.N();
            return Unit.INSTANCE;
        }
        ChatListViewModel viewModel = this.viewModel;
        o0.o companion = o0.o.a;
        I.W rowPolicy = I.U.a(I.j_2.a, o0.b_2.P, composer, 48);
        int rowHash = composer.P;
        c0.g0_2 rowLocals = composer.m();
        o0.r_2 rowModifier = o0.a_2.d(composer, companion);
        N0.n_2 nodeFactory = N0.i_2.b;
        composer.W();
        // composer.O decides whether the row node goes through composer.l with nodeFactory or
        // whether composer.f0 is called instead.
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        c0.d_2.S(N0.i_2.f, composer, rowPolicy);
        c0.d_2.S(N0.i_2.e, composer, rowLocals);
        // B.a_2.A runs when composer.O is set or when the object from composer.I() differs from
        // the boxed rowHash read above.
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), Integer.valueOf(rowHash))) {
            B.a_2.A(rowHash, composer, rowHash, N0.i_2.i);
        }
        c0.d_2.S(N0.i_2.c, composer, rowModifier);
        composer.S(-1474125030);
        Object onPhoto = composer.I();
        if (onPhoto == c0.l.a) {
            onPhoto = new NavigationAction(this.context, 2);
            composer.c0(onPhoto);
        }
        composer.q(false);
        // The photo is sized 36 before it is made clickable with the remembered handler.
        o0.r_2 photoModifier = androidx.compose.foundation.a_2.c(B.a_2.F(androidx.compose.foundation.layout.c_2.g(companion, 36)), false, null, (NavigationAction) onPhoto, 7);
        t8.a_2.a((String) viewModel.userPhoto.getValue(), null, photoModifier, L0.i_2.a, composer, 1572912, 952);
        I.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(companion, 12));
        Z.j2_2.b((String) viewModel.query.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
        composer.q(true);
        return Unit.INSTANCE;
    }
}
