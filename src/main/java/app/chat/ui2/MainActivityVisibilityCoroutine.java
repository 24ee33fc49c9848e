/*
 * Suspend block that, when launched in a coroutine scope, writes one boolean derived from kind
 * into the highlighted value of the activity's view model.
 */
package app.chat.ui2;

import app.player.ChatListViewModel;

import net.caltario.view.activity.MainActivity;

/**
 * Coroutine block that sets the view model's highlighted flag. It is true for a positive kind,
 * and false for zero or a negative kind.
 */
public final class MainActivityVisibilityCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final MainActivity activity;

    public MainActivityVisibilityCoroutine(MainActivity activity, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.kind = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance that copies activity and kind; the scope argument is not
        // kept.
        return new MainActivityVisibilityCoroutine(this.activity, this.kind, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A launch goes through create and then invokeSuspend with Unit, so the body always runs
        // on the new instance.
        return ((MainActivityVisibilityCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so it finishes in one pass; a failed resume result is
        // rethrown before the view model is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean active = MainActivity.isActive;
        ChatListViewModel viewModel = this.activity.getViewModel();
        viewModel.highlighted.setValue(Boolean.valueOf(this.kind > 0));
        return kotlin.Unit.INSTANCE;
    }
}
