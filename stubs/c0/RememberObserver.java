package c0;

/**
 * Stand-in for androidx.compose.runtime.RememberObserver: an object kept in a remember slot that is
 * told when it enters the composition and when its slot is dropped (group removed, value replaced,
 * host disposed). Effects (LaunchedEffect, DisposableEffect, rememberCoroutineScope) use it.
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
