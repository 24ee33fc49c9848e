package i1;

/** Stand-in for androidx.compose.ui.unit.LayoutDirection. */
public enum l {
    Ltr,
    Rtl
}
