package Z;

/** Stand-in for androidx.compose.material3.Typography, with the styles read: k = bodyMedium, l = bodySmall. */
public final class n2_2 {
    public final W0.I_2 k;
    public final W0.I_2 l;

    public n2_2(W0.I_2 bodyMedium, W0.I_2 bodySmall) {
        this.k = bodyMedium;
        this.l = bodySmall;
    }
}
