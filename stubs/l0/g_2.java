package l0;

import java.util.Map;

/**
 * Stand-in for SaveableStateHolderImpl's DisposableEffectResult for one key: on dispose the
 * registry leaves the holder's live registries and what it saves is kept under its key.
 */
public final class g_2 implements c0.DisposableEffectResult {
    public final f_2 registry;
    public final h_2 holder;
    public final Object key;

    public g_2(f_2 f_2, h_2 h_2, Object obj) {
        this.registry = f_2;
        this.holder = h_2;
        this.key = obj;
    }

    @Override
    public final void dispose() {
        this.holder.b.remove(this.key);
        Map saved = this.registry.performSave();
        if (saved.isEmpty()) {
            this.holder.a.remove(this.key);
        } else {
            this.holder.a.put(this.key, saved);
        }
    }
}
