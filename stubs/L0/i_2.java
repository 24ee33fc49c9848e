package L0;

/** Stand-in for androidx.compose.ui.layout.ContentScale.Companion: a = Crop. */
public final class i_2 implements K_2 {
    /**
     * Unlike Compose's Crop, this computes no scale factor.
     */
    public static final i_2 a = new i_2("Crop");
    public final String name;

    public i_2(String str) {
        this.name = str;
    }

    public String toString() {
        return "ContentScale." + this.name;
    }
}
