package E3;

/** Stand-in for coil.compose.AsyncImagePainter.State (sealed: Loading = E3.h_2, Error = E3.g_2). */
public abstract class j_2 {
}
