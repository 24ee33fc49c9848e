/*
 * When the array is full, add doubles the count for the new length, and never goes below sixteen
 * slots.
 */
package e0;

/** Stand-in for androidx.compose.runtime.collection.MutableVector: x = content array, z = size, h() = clear(). */
public final class d_2 {
    public Object[] x;
    public int z;

    public d_2(Object[] objArr) {
        this.x = objArr;
        this.z = 0;
    }

    public final boolean add(Object obj) {
        if (this.z == this.x.length) {
            this.x = java.util.Arrays.copyOf(this.x, Math.max(16, this.z * 2));
        }
        this.x[this.z++] = obj;
        return true;
    }

    /** clear() */
    public final void h() {
        java.util.Arrays.fill(this.x, 0, this.z, null);
        this.z = 0;
    }
}
