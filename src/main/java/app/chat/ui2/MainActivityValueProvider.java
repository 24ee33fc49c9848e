package app.chat.ui2;

import net.caltario.view.activity.MainActivity;

/**
 * No-argument provider that is recomputed on every call: kind 0 returns activity.n(), kind 1
 * activity.h(), and any other kind activity.g().
 */
public final class MainActivityValueProvider extends I7.l implements H7.a_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityValueProvider(MainActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return this.activity.n();
            case 1:
                return this.activity.h();
            default:
                return this.activity.g();
        }
    }
}
