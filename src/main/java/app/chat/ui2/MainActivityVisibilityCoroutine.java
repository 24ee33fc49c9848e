package app.chat.ui2;

import app.player.ChatListViewModel;

import net.caltario.view.activity.MainActivity;

/**
 * Coroutine block that sets the view model's isRefreshing flag. It is true for a positive kind,
 * and false for zero or a negative kind.
 */
public final class MainActivityVisibilityCoroutine extends A7.j_2 implements H7.e_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityVisibilityCoroutine(MainActivity activity, int i, y7.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.kind = i;
    }

    @Override
    public final y7.d_2 f(Object obj, y7.d_2 continuation) {
        // Each call makes a new instance bound to the given continuation, keeping the same
        // activity and kind.
        return new MainActivityVisibilityCoroutine(this.activity, this.kind, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((MainActivityVisibilityCoroutine) f((S7.y_2) obj, (y7.d_2) obj2)).r(u7.z_2.a);
    }

    @Override
    public final Object r(Object obj) {
        u7.a_2.e(obj);
        boolean active = MainActivity.isActive;
        ChatListViewModel viewModel = this.activity.getViewModel();
        viewModel.isRefreshing.setValue(Boolean.valueOf(this.kind > 0));
        return u7.z_2.a;
    }
}
