package L;

/**
 * Stand-in for a merged lambda group of onDispose results (DisposableEffectResult): kind 6 removes
 * the OnBackPressedCallback it holds (BackHandler leaving), kind 7 dismisses a popup (nothing to do
 * here).
 */
public final class v_2 implements c0.DisposableEffectResult {
    public final int a;
    public final Object b;

    public v_2(int kind, Object obj) {
        this.a = kind;
        this.b = obj;
    }

    @Override
    public final void dispose() {
        if (this.a == 6 && (this.b instanceof androidx.activity.OnBackPressedCallback)) {
            ((androidx.activity.OnBackPressedCallback) this.b).remove();
        }
    }
}
