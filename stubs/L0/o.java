package L0;

/** Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope (a Density that knows the layout direction). */
public interface o extends i1.c_2 {
    i1.l getLayoutDirection();
}
