/*
 * Click action on a ProfileViewModel chosen by variant: 0 sets isVisible to true, and any other
 * value flips isBusy.
 */
package app.ui;

public final class VisibilityToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final app.player.ProfileViewModel state;

    public VisibilityToggleAction(app.player.ProfileViewModel state, int variant) {
        super(0);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Variant 0 only ever writes true, so repeated calls leave isVisible true and
                // never hide it again.
                state.isVisible.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                c0.d0_2 toggleState = state.isBusy;
                // This reads and then writes isBusy. The cast unboxes the value, so a null value
                // would throw NullPointerException.
                toggleState.setValue(!(Boolean)toggleState.getValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
