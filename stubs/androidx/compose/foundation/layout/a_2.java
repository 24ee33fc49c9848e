package androidx.compose.foundation.layout;

/** Stand-in for androidx.compose.foundation.layout.BoxScopeInstance: a = INSTANCE, a(modifier, alignment) = align. */
public final class a_2 {
    public static final a_2 a = new a_2();

    /** Stand-in for androidx.compose.foundation.layout.BoxChildDataElement (align in a Box). */
    public static final class AlignElement implements app.flow2.Modifier {
        public final o0.i_2 alignment;

        public AlignElement(o0.i_2 i_2) {
            this.alignment = i_2;
        }
    }

    public final o0.r_2 a(o0.r_2 modifier, o0.i_2 alignment) {
        return modifier.d(new AlignElement(alignment));
    }
}
