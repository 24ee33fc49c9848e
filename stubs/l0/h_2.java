package l0;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl: a = saved states by key, b = live registries by key. */
public final class h_2 {
    public final Map a;
    public final Map b = new LinkedHashMap();

    public h_2(Map map) {
        this.a = map;
    }
}
