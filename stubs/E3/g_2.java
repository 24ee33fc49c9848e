package E3;

/** Stand-in for coil.compose.AsyncImagePainter.State.Error: a = the painter shown, b = coil's ErrorResult. */
public final class g_2 extends j_2 {
    public final A0.b_2 a;
    public final coil.request.ErrorResult b;

    public g_2(A0.b_2 b_2, coil.request.ErrorResult errorResult) {
        this.a = b_2;
        this.b = errorResult;
    }
}
