/*
 * Wraps one of three composable calls so it can be run later with the captured colors, scope and
 * view model.
 */
package app.ui;

import Z.Z1_2;

import app.player.PlayerViewModel2;

/**
 * Re-runs one of three composables with the captured arguments. Kind 0 runs playerBottomSheet,
 * kind 1 runs LeftDrawer, and any other kind runs RightDrawer.
 */
public final class ScreenContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2
{
    public final int kind;
    public final Z1_2 colors;
    public final kotlinx.coroutines.CoroutineScope onDismiss;
    public final PlayerViewModel2 viewModel;
    public final int changedFlags;

    public ScreenContentLambda(final Z1_2 colors, final kotlinx.coroutines.CoroutineScope onDismiss, final PlayerViewModel2 viewModel, final int changedFlags, final int kind) {
        super(2);
        this.kind = kind;
        this.colors = colors;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final int kind = this.kind;
        // The first argument must be a c0.q_2; anything else makes the cast throw
        // ClassCastException.
        final c0.q_2 q_ = (c0.q_2)p0;
        ((Number)p1).intValue();
        switch (kind) {
            case 0: {
                // Bit 0 is forced on before c0.d_2.W. For example, changedFlags 6 becomes 7, and a
                // value with bit 0 already set is unchanged.
                final int updatedFlags = c0.d_2.W(this.changedFlags | 0x1);
                final kotlinx.coroutines.CoroutineScope onDismiss = this.onDismiss;
                final PlayerViewModel2 viewModel = this.viewModel;
                // The argument order differs from the constructor: colors, scope and view model
                // come first, then the composer and flags.
                ChatHelper.playerBottomSheet(this.colors, onDismiss, viewModel, q_, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final int updatedFlags = c0.d_2.W(this.changedFlags | 0x1);
                final kotlinx.coroutines.CoroutineScope onDismiss = this.onDismiss;
                final PlayerViewModel2 viewModel = this.viewModel;
                // Same flag handling as the other branches; only the called function differs.
                ChatBubbleComposables.LeftDrawer(this.colors, onDismiss, viewModel, q_, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final int updatedFlags = c0.d_2.W(this.changedFlags | 0x1);
                final kotlinx.coroutines.CoroutineScope onDismiss = this.onDismiss;
                final PlayerViewModel2 viewModel = this.viewModel;
                ChatBubbleComposables.RightDrawer(this.colors, onDismiss, viewModel, q_, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
