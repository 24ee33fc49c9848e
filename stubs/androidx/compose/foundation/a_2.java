package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the R8 merge of androidx.compose.foundation.BackgroundKt and ClickableKt:
 * a(m, color, shape) = background; c(m, enabled, label, onClick, mask) = clickable$default
 * (mask bit 0 leaves enabled at true); e(onClick, onLongClick, mask) = Modifier.combinedClickable.
 * Nothing is drawn or hit-tested: the elements keep what they were given, so the callbacks stay
 * reachable through the modifier chain.
 */
public final class a_2 {
    /** Stand-in for androidx.compose.foundation.BackgroundElement. */
    public static final class BackgroundElement implements app.flow2.Modifier {
        public final long color;
        public final app.ui.graphics.O_2 shape;

        public BackgroundElement(long j, app.ui.graphics.O_2 o_2) {
            this.color = j;
            this.shape = o_2;
        }
    }

    /** Stand-in for androidx.compose.foundation.ClickableElement / CombinedClickableElement. */
    public static final class ClickableElement implements app.flow2.Modifier {
        public final boolean enabled;
        public final String onClickLabel;
        public final Function0 onClick;
        public final Function0 onLongClick;

        public ClickableElement(boolean z, String str, Function0 function0, Function0 function02) {
            this.enabled = z;
            this.onClickLabel = str;
            this.onClick = function0;
            this.onLongClick = function02;
        }

        /** The onClick of the first clickable element in a modifier chain, or null. */
        public static Function0 onClickOf(Object modifier) {
            if (modifier instanceof ClickableElement) {
                return ((ClickableElement) modifier).onClick;
            }
            if (modifier instanceof o0.r_2.Combined) {
                Function0 outer = onClickOf(((o0.r_2.Combined) modifier).outer);
                return outer != null ? outer : onClickOf(((o0.r_2.Combined) modifier).inner);
            }
            return null;
        }
    }

    public static final o0.r_2 a(o0.r_2 modifier, long color, app.ui.graphics.O_2 shape) {
        return modifier.d(new BackgroundElement(color, shape));
    }

    public static final o0.r_2 c(o0.r_2 modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        return modifier.d(new ClickableElement(enabled, onClickLabel, onClick, null));
    }

    public static final o0.r_2 e(Function0 onClick, Function0 onLongClick, int mask) {
        return new ClickableElement(true, null, onClick, onLongClick);
    }
}
