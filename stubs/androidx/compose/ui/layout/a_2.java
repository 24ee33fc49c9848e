package androidx.compose.ui.layout;

/**
 * Stand-in for androidx.compose.ui.layout.LayoutIdKt: c(modifier, id) = layoutId(id);
 * a(measurable) = its layoutId (the id of a measurable that carries one, else null).
 */
public final class a_2 {
    /** androidx.compose.ui.layout.LayoutIdElement: the id. */
    public static final class LayoutIdElement implements o0.r_2 {
        public final Object layoutId;

        public LayoutIdElement(Object obj) {
            this.layoutId = obj;
        }

        public final boolean equals(Object obj) {
            return (obj instanceof LayoutIdElement) && java.util.Objects.equals(((LayoutIdElement) obj).layoutId, this.layoutId);
        }

        public final int hashCode() {
            return java.util.Objects.hashCode(this.layoutId);
        }
    }

    /** What a Measurable that knows its layoutId implements (LayoutIdParentData). */
    public interface LayoutIdParentData {
        Object getLayoutId();
    }

    public static final Object a(L0.G measurable) {
        if (measurable instanceof LayoutIdParentData) {
            return ((LayoutIdParentData) measurable).getLayoutId();
        }
        return null;
    }

    public static final o0.r_2 c(o0.r_2 r_2Var, Object obj) {
        return r_2Var.d(new LayoutIdElement(obj));
    }
}
