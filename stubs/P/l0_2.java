package P;

import java.util.ArrayList;

/** Stand-in for the styles builder wrapper of androidx.compose.foundation.text.TextLinkScope (internal): a = the AnnotatedString.Builder, a.a(style, start, end) = addStyle. */
public final class l0_2 {
    /** The part of androidx.compose.ui.text.AnnotatedString.Builder used here: the styles added. */
    public static final class Builder {
        public final ArrayList styles = new ArrayList();

        public final void a(Object style, int start, int end) {
            this.styles.add(new W0.d_2(style, start, end));
        }
    }

    public final Builder a = new Builder();
}
