package J;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.foundation.lazy.LazyListScope: the builder a LazyColumn's content
 * runs on; it records the items (key, contentType, content of (LazyItemScope, composer, changed)).
 */
public class i_2 {
    /** One item: a = key, b = contentType, c = content. */
    public static final class Item {
        public final Object a;
        public final Object b;
        public final Function3 c;

        public Item(Object obj, Object obj2, Function3 function3) {
            this.a = obj;
            this.b = obj2;
            this.c = function3;
        }
    }

    public final ArrayList<Item> items = new ArrayList<>();

    public final void item(Object key, Object contentType, Function3 content) {
        this.items.add(new Item(key, contentType, content));
    }
}
