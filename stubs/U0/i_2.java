package U0;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (the SemanticsPropertyReceiver a
 * semantics block fills): x = the values by key, f(key, value) = set; iterates its entries.
 */
public final class i_2 implements Iterable<Map.Entry<s_2, Object>> {
    public final LinkedHashMap<s_2, Object> x = new LinkedHashMap<>();
    public boolean mergeDescendants;

    public final void f(s_2 key, Object obj) {
        this.x.put(key, obj);
    }

    public final Object get(s_2 key) {
        return this.x.get(key);
    }

    public final Iterator<Map.Entry<s_2, Object>> iterator() {
        return this.x.entrySet().iterator();
    }
}
