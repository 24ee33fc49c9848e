package O;

/** Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (topStart, topEnd, bottomEnd, bottomStart); nothing is drawn. */
public final class d_2 implements app.ui.graphics.O_2 {
    /** Stand-in for androidx.compose.foundation.shape.CornerSize. */
    public interface CornerSize {
    }

    /**
     * Unlike Compose's CornerSize, these corners have no toPx conversion.
     */
    public final CornerSize a;
    public final CornerSize b;
    public final CornerSize c;
    public final CornerSize d;

    public d_2(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.a = topStart;
        this.b = topEnd;
        this.c = bottomEnd;
        this.d = bottomStart;
    }

    public String toString() {
        return "RoundedCornerShape(topStart = " + this.a + ", topEnd = " + this.b + ", bottomEnd = " + this.c + ", bottomStart = " + this.d + ")";
    }
}
