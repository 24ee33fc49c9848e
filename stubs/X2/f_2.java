// Stands in for ParsableBitArray of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow) (q = setPosition in bits, g = position in bits,
// i = readBits).
package X2;

public final class f_2 {
    private final byte[] data;
    private final int byteLimit;
    private int byteOffset;
    private int bitOffset;

    public f_2(int limit, byte[] data) {
        this.data = data;
        this.byteLimit = limit;
    }

    public void q(int position) {
        this.byteOffset = position / 8;
        this.bitOffset = position - this.byteOffset * 8;
    }

    public int g() {
        return this.byteOffset * 8 + this.bitOffset;
    }

    public int i(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int value = 0;
        for (int n = 0; n < numBits; n++) {
            if (this.byteOffset >= this.byteLimit) {
                throw new IllegalStateException("Read past the end");
            }
            int bit = (this.data[this.byteOffset] >> (7 - this.bitOffset)) & 1;
            value = (value << 1) | bit;
            this.bitOffset++;
            if (this.bitOffset == 8) {
                this.bitOffset = 0;
                this.byteOffset++;
            }
        }
        return value;
    }
}
