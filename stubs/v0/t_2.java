package v0;

/**
 * Stand-in for androidx.compose.ui.graphics.Color (a value class held in a long, packed as Compose
 * packs it: an sRGB colour is its 32-bit ARGB shifted into the high half, a = the packed value).
 * Static fields are the Color.Companion constants R8 kept: b Black, c DarkGray, d Gray,
 * e LightGray, f White, g Red, h Green, i Blue, j Transparent, k Unspecified (16).
 * b(color, alpha) = copy(alpha = ...), d(color) = getAlpha.
 */
public final class t_2 {
    public static final long b = argb(0xFF000000L);
    public static final long c = argb(0xFF444444L);
    public static final long d = argb(0xFF888888L);
    public static final long e = argb(0xFFCCCCCCL);
    public static final long f = argb(0xFFFFFFFFL);
    public static final long g = argb(0xFFFF0000L);
    public static final long h = argb(0xFF00FF00L);
    public static final long i = argb(0xFF0000FFL);
    public static final long j = argb(0x00000000L);
    public static final long k = 16L;

    public final long a;

    public t_2(long j2) {
        this.a = j2;
    }

    /** ColorKt.Color(long argb): the low 32 bits are ARGB. */
    public static final long argb(long j2) {
        return (j2 & 4294967295L) << 32;
    }

    /** The colour as an Android ARGB int (toArgb); non-sRGB values give their alpha only. */
    public static final int toArgb(long j2) {
        if ((63 & j2) == 0) {
            return (int) (j2 >>> 32);
        }
        return Math.round(d(j2) * 255.0f) << 24;
    }

    public static final long b(long j2, float f2) {
        float alpha = Math.max(0.0f, Math.min(1.0f, f2));
        if ((63 & j2) == 0) {
            long a8 = Math.round(alpha * 255.0f);
            return (j2 & 0x00FFFFFF00000000L) | (a8 << 56);
        }
        long a10 = Math.round(alpha * 1023.0f);
        return (j2 & ~(1023L << 6)) | (a10 << 6);
    }

    public static final boolean c(long j2, long j3) {
        return j2 == j3;
    }

    public static final float d(long j2) {
        if ((63 & j2) == 0) {
            return ((float) ((j2 >>> 56) & 255)) / 255.0f;
        }
        return ((float) ((j2 >>> 6) & 1023)) / 1023.0f;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof t_2) && ((t_2) obj).a == this.a;
    }

    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    public final String toString() {
        return "Color(" + Long.toHexString(this.a) + ')';
    }
}
