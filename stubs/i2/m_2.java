// Stands in for ParsableByteArray of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow) (a = data, b = position, c = limit, g = readInt,
// F = setPosition, t = readUnsignedByte, G = skipBytes, D = reset(data), E = reset(limit)).
package i2;

public final class m_2 {
    public byte[] a;
    public int b;
    public int c;

    public m_2() {
        this.a = new byte[0];
    }

    public m_2(byte[] data) {
        this.a = data;
        this.c = data.length;
    }

    public void D(byte[] data) {
        this.a = data;
        this.c = data.length;
        this.b = 0;
    }

    public void E(int limit) {
        if (limit > this.a.length) {
            byte[] grown = new byte[limit];
            System.arraycopy(this.a, 0, grown, 0, this.a.length);
            this.a = grown;
        }
        this.c = limit;
        this.b = 0;
    }

    public int g() {
        byte[] d = this.a;
        int p = this.b;
        this.b = p + 4;
        return (d[p] & 0xFF) << 24 | (d[p + 1] & 0xFF) << 16 | (d[p + 2] & 0xFF) << 8 | (d[p + 3] & 0xFF);
    }

    public int t() {
        return this.a[this.b++] & 0xFF;
    }

    public void G(int count) {
        F(this.b + count);
    }

    public void F(int position) {
        if (position < 0 || position > this.c) {
            throw new IllegalArgumentException();
        }
        this.b = position;
    }
}
