package app.handlers;

import net.caltario.activity.SettingsActivity;

/**
 * Index 0 returns n() and index 1 returns h(); every other index falls through to g().
 */
public final class SettingsValueLambda extends I7.l implements H7.a_2 {
    public final int index;
    public final SettingsActivity activity;

    public SettingsValueLambda(SettingsActivity settingsActivity, int index) {
        super(0);
        this.index = index;
        this.activity = settingsActivity;
    }

    @Override
    public final Object b() {
        switch (this.index) {
            case 0:
                return this.activity.n();
            case 1:
                return this.activity.h();
            default:
                return this.activity.g();
        }
    }
}
