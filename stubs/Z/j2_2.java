package Z;

/**
 * Stand-in for androidx.compose.material3.TextKt: b(text, modifier, color, fontSize, fontStyle,
 * fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
 * maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults) = Text; nothing is
 * drawn, the string is left in the composer's records (standin.SemanticsRecord).
 */
public final class j2_2 {
    public static final void b(String text, o0.r_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, W0.I_2 style, c0.q_2 composer, int changed, int changed1, int defaults) {
        standin.SemanticsRecord.add(composer, "Text", text, null, null);
    }
}
