package P;

/**
 * Stand-in for androidx.compose.foundation.text.LegacyTextFieldState (internal): d() = layoutResult,
 * x / y = selection and secondary-range states (W0.H_2 values), w = selectionBackgroundColor,
 * v = selectionPaint. Nothing is laid out here, so d() stays null unless set.
 */
public final class b0_2 {
    public G0_2 layoutResult;
    public final c0.W x = new c0.d0_2(null, c0.Q_2.D);
    public final c0.W y = new c0.d0_2(null, c0.Q_2.D);
    public long w = 16L;
    public i2.l v;

    public final G0_2 d() {
        return this.layoutResult;
    }
}
