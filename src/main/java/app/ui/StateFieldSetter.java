/*
 * Sets one of three string fields of a ProfileViewModel, chosen by index, to the value it is
 * invoked with.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import app.player.ProfileViewModel;
import kotlin.Unit;

public final class StateFieldSetter extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int index;
    public final ProfileViewModel state;

    public StateFieldSetter(ProfileViewModel state, int index) {
        super(1);
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 writes secondaryText and 1 writes subtitle; any other index, negative included,
        // writes title. A null argument fails checkNotNullParameter before any write, and every
        // path returns Unit.INSTANCE.
        switch (index) {
            case 0:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                this.state.secondaryText.setValue(str);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
                this.state.subtitle.setValue(str2);
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "it");
                this.state.title.setValue(str3);
                return Unit.INSTANCE;
        }
    }
}
