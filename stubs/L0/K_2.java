package L0;

/** Stand-in for androidx.compose.ui.layout.ContentScale. */
public interface K_2 {
}
