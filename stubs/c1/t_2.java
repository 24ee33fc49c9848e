package c1;

/** Stand-in for androidx.compose.ui.text.input.OffsetMapping: h(offset) = originalToTransformed. */
public interface t_2 {
    int h(int i);
}
