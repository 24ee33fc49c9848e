package I;

/** Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy(space)): a = the space in dp. */
public final class g_2 implements d_2 {
    public final float a;

    public g_2(float f) {
        this.a = f;
    }

    public String toString() {
        return "Arrangement#spacedAligned(" + this.a + ".dp)";
    }
}
