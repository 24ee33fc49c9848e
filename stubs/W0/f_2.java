package W0;

import java.util.Collections;
import java.util.List;

/** Stand-in for androidx.compose.ui.text.AnnotatedString: x = text, spanStyles = its style ranges (W0.d_2). */
public final class f_2 implements CharSequence {
    public final String x;
    public final List spanStyles;

    public f_2(String str) {
        this(str, Collections.emptyList());
    }

    public f_2(String str, List list) {
        this.x = str;
        this.spanStyles = list;
    }

    public final int length() {
        return this.x.length();
    }

    public final char charAt(int i) {
        return this.x.charAt(i);
    }

    /**
     * Span styles are dropped here, unlike the real AnnotatedString.subSequence, which keeps those
     * overlapping the range, clipped to it.
     */
    public final CharSequence subSequence(int i, int i2) {
        return new f_2(this.x.substring(i, i2));
    }

    public final boolean equals(Object obj) {
        return (obj instanceof f_2) && ((f_2) obj).x.equals(this.x) && ((f_2) obj).spanStyles.equals(this.spanStyles);
    }

    public final int hashCode() {
        return (this.x.hashCode() * 31) + this.spanStyles.hashCode();
    }

    public final String toString() {
        return this.x;
    }
}
