package E3;

/** Stand-in for coil.compose.AsyncImagePainter.State.Loading: a = the painter shown while loading. */
public final class h_2 extends j_2 {
    public final A0.b_2 a;

    public h_2(A0.b_2 b_2) {
        this.a = b_2;
    }
}
