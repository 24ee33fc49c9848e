package I;

/** Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical. */
public interface d_2 extends b_2, j_2.Vertical {
}
