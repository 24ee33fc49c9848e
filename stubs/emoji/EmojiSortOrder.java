// Stands in for the Comparator adapter of vanniktech emoji's EmojiManager.install (R8 merged it
// into a lambda group: kind 0 hands the comparison to a Function2), which App.kt inlines.
package emoji;

import java.util.Comparator;
import kotlin.jvm.functions.Function2;

public final class EmojiSortOrder implements Comparator<Object> {
    public final int kind;
    public final Function2 function;

    public EmojiSortOrder(int kind, Function2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            default:
                return ((Number) this.function.invoke(first, second)).intValue();
        }
    }
}
