package b1;

/** Stand-in for androidx.compose.ui.text.font.FontWeight: a = weight (1..1000); B = FontWeight.Bold. */
public final class k_2 {
    public static final k_2 B = new k_2(700);
    public final int a;

    /**
     * This stub does no range check, unlike Compose's FontWeight, which throws outside 1..1000.
     */
    public k_2(int i) {
        this.a = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof k_2) && ((k_2) obj).a == this.a;
    }

    public final int hashCode() {
        return this.a;
    }
}
