package app.ui;

import H7.c_2;
import app.player.ProfileViewModel;
import u7.z_2;

/**
 * One setter serves three text fields. The index given at construction picks the field: 0 writes
 * secondaryText, 1 writes subtitle, and any other value writes title.
 */
public final class StateFieldSetter extends I7.l implements c_2 {
    public final int index;
    public final ProfileViewModel state;

    public StateFieldSetter(ProfileViewModel state, int index) {
        super(1);
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object a(Object obj) {
        switch (index) {
            case 0:
                String str = (String) obj;
                // Each branch rejects a null string before writing it.
                I7.k_2.f(str, "it");
                this.state.secondaryText.setValue(str);
                return z_2.a;
            case 1:
                String str2 = (String) obj;
                I7.k_2.f(str2, "it");
                this.state.subtitle.setValue(str2);
                return z_2.a;
            default:
                String str3 = (String) obj;
                I7.k_2.f(str3, "it");
                this.state.title.setValue(str3);
                return z_2.a;
        }
    }
}
