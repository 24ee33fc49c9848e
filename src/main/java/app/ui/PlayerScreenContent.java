package app.ui;

import android.content.Context;

import app.player.PlayerViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Content of ChatUtils.ViewModelScreen (the room's top bar), laid out left to right: a TopAppBar
 * whose title is the room name and member count (ChatControlsContent 3), whose navigation icon is
 * the gift button (ChatControlsContent 4) and whose actions are the room's buttons and dropdown
 * menu (MenuAndBarContent 1, with the menu's expanded state in dropdownExpanded). scrollBehavior is
 * the pinned TopAppBar behaviour ViewModelScreen built.
 */
public final class PlayerScreenContent extends Lambda implements Function2 {
    public final c4.c_2 scrollBehavior;
    public final PlayerViewModel2 viewModel;
    public final Ref.ObjectRef dropdownExpanded;
    public final Context context;

    public PlayerScreenContent(c4.c_2 scrollBehavior, PlayerViewModel2 viewModel, Ref.ObjectRef dropdownExpanded, Context context) {
        super(2);
        this.scrollBehavior = scrollBehavior;
        this.viewModel = viewModel;
        this.dropdownExpanded = dropdownExpanded;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        c0.q_2 composer = (c0.q_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.z()) {
            composer.N();
        } else {
            PlayerViewModel2 viewModel = this.viewModel;
            k0.a_2 title = k0.f_2.c(-1262810311, new ChatControlsContent(viewModel, 3), composer);
            k0.a_2 navigationIcon = k0.f_2.c(-1466617097, new ChatControlsContent(viewModel, 4), composer);
            k0.a_2 actions = k0.f_2.c(1409421910, new MenuAndBarContent(viewModel, this.dropdownExpanded, this.context, 1), composer);
            Z.q_2.c(title, null, navigationIcon, actions, 0.0F, null, Z.l2_2.a((Z.J_2) composer.k(Z.L_2.a)), this.scrollBehavior, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
