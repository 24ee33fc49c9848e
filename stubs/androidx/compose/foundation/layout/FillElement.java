/*
 * Unlike Compose's FillElement, this creates no layout node, so nothing is measured or filled;
 * equality compares only direction and fraction.
 */
package androidx.compose.foundation.layout;

/**
 * Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth / fillMaxHeight /
 * fillMaxSize): direction 1 = vertical, 2 = horizontal, 3 = both; fraction of the room taken.
 */
public final class FillElement implements app.flow2.Modifier {
    public final int direction;
    public final float fraction;

    public FillElement(int i, float f) {
        this.direction = i;
        this.fraction = f;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FillElement) && ((FillElement) obj).direction == this.direction && ((FillElement) obj).fraction == this.fraction;
    }

    public final int hashCode() {
        return (this.direction * 31) + Float.hashCode(this.fraction);
    }

    public final String toString() {
        return "FillElement(" + this.direction + ", " + this.fraction + ")";
    }
}
