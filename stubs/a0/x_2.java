package a0;

/** Stand-in for androidx.compose.material3.internal.DraggableAnchorsNode (internal): Z = its state, b0 = orientation. */
public final class x_2 {
    public u_2 Z;
    public F.W b0;
}
