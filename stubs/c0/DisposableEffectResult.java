package c0;

/** Stand-in for androidx.compose.runtime.DisposableEffectResult: what a DisposableEffect block returns; dispose() runs when the effect leaves. */
public interface DisposableEffectResult {
    void dispose();
}
