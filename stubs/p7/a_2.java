// Stands in for the FlatBufferBuilder inside ObjectBox's R8-shrunk copy in the app
// (io.objectbox.flatbuffers.FlatBufferBuilder: a = bb, b = space, c = minalign, g = finished,
// l = force_defaults; e createString, l startTable, b/a/d addOffset/addInt/addStruct with a slot,
// h prep, k slot, i putInt, g offset, f endTable, j sizedByteArray), which AppHelpers.initBoxStore
// drives directly to write the store's model.
package p7;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Writes a FlatBuffer from the end of the buffer toward its start, so each offset it returns
 * counts back from the buffer's end.
 */
public final class a_2 {
    public ByteBuffer a;
    public int b;
    public int c = 1;
    public boolean g;
    public boolean l;
    private int[] vtable;
    private int vtableInUse;
    private boolean nested;
    private int objectStart;
    private int vectorNumElems;

    public a_2() {
        this(1024);
    }

    public a_2(int initialSize) {
        if (initialSize <= 0) {
            initialSize = 1;
        }
        this.a = ByteBuffer.allocate(initialSize).order(ByteOrder.LITTLE_ENDIAN);
        this.b = initialSize;
    }

    /** offset() */
    public int g() {
        return this.a.capacity() - this.b;
    }

    private void pad(int count) {
        for (int i = 0; i < count; i++) {
            this.a.put(--this.b, (byte) 0);
        }
    }

    /**
     * Unlike FlatBufferBuilder, this grow has no two-gigabyte check, so doubling a huge buffer
     * overflows instead of throwing the library's AssertionError.
     */
    private static ByteBuffer grow(ByteBuffer old) {
        int oldSize = old.capacity();
        int newSize = oldSize == 0 ? 1 : oldSize << 1;
        old.position(0);
        ByteBuffer grown = ByteBuffer.allocate(newSize).order(ByteOrder.LITTLE_ENDIAN);
        grown.position(newSize - oldSize);
        grown.put(old);
        return grown;
    }

    /** prep(size, additionalBytes) */
    public void h(int size, int additionalBytes) {
        if (size > this.c) {
            this.c = size;
        }
        int alignSize = (~(this.a.capacity() - this.b + additionalBytes) + 1) & (size - 1);
        while (this.b < alignSize + size + additionalBytes) {
            int oldCapacity = this.a.capacity();
            this.a = grow(this.a);
            this.b += this.a.capacity() - oldCapacity;
        }
        pad(alignSize);
    }

    /** putInt */
    public void i(int value) {
        this.a.putInt(this.b -= 4, value);
    }

    private void addInt(int value) {
        h(4, 0);
        i(value);
    }

    private void addShort(short value) {
        h(2, 0);
        this.a.putShort(this.b -= 2, value);
    }

    public void addOffset(int offset) {
        h(4, 0);
        i(g() - offset + 4);
    }

    /** slot */
    public void k(int slot) {
        this.vtable[slot] = g();
    }

    /** addOffset(slot, offset, 0) */
    public void b(int slot, int offset) {
        if (this.l || offset != 0) {
            addOffset(offset);
            k(slot);
        }
    }

    /** addInt(slot, value, 0) */
    public void a(int slot, int value) {
        if (this.l || value != 0) {
            addInt(value);
            k(slot);
        }
    }

    /** addShort(slot, value, 0) */
    public void addShort(int slot, short value) {
        if (this.l || value != 0) {
            addShort(value);
            k(slot);
        }
    }

    /** addStruct(slot, offset, 0): the struct must have been written just before. */
    public void d(int slot, int offset) {
        if (offset != 0) {
            if (offset != g()) {
                throw new AssertionError("FlatBuffers: struct must be serialized inline.");
            }
            k(slot);
        }
    }

    /**
     * startVector and endVector skip the library's nesting checks, so starting a string or vector
     * inside an open table does not throw here and clears the table's nested flag.
     */
    private void startVector(int elementSize, int count, int alignment) {
        this.vectorNumElems = count;
        h(4, elementSize * count);
        h(alignment, elementSize * count);
        this.nested = true;
    }

    private int endVector() {
        this.nested = false;
        i(this.vectorNumElems);
        return g();
    }

    /** A vector of offsets. */
    public int createOffsetVector(java.util.List<Integer> offsets) {
        startVector(4, offsets.size(), 4);
        for (int n = offsets.size() - 1; n >= 0; n--) {
            addOffset(offsets.get(n));
        }
        return endVector();
    }

    /** createString */
    public int e(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        h(1, 0);
        this.a.put(--this.b, (byte) 0);
        startVector(1, bytes.length, 1);
        this.b -= bytes.length;
        for (int n = 0; n < bytes.length; n++) {
            this.a.put(this.b + n, bytes[n]);
        }
        return endVector();
    }

    /** startTable */
    public void l(int fieldCount) {
        if (this.nested) {
            throw new IllegalStateException("FlatBuffers: object serialization must not be nested.");
        }
        if (this.vtable == null || this.vtable.length < fieldCount) {
            this.vtable = new int[fieldCount];
        }
        this.vtableInUse = fieldCount;
        Arrays.fill(this.vtable, 0, fieldCount, 0);
        this.nested = true;
        this.objectStart = g();
    }

    /** endTable */
    public int f() {
        // This endTable writes a new vtable every time, where the library reuses an identical
        // earlier one.
        if (this.vtable == null || !this.nested) {
            throw new AssertionError("FlatBuffers: endTable called without startTable");
        }
        addInt(0);
        int vtableLocation = g();
        int n = this.vtableInUse - 1;
        while (n >= 0 && this.vtable[n] == 0) {
            n--;
        }
        int trimmedSize = n + 1;
        for (; n >= 0; n--) {
            addShort((short) (this.vtable[n] != 0 ? vtableLocation - this.vtable[n] : 0));
        }
        addShort((short) (vtableLocation - this.objectStart));
        addShort((short) ((trimmedSize + 2) * 2));
        this.a.putInt(this.a.capacity() - vtableLocation, g() - vtableLocation);
        this.nested = false;
        return vtableLocation;
    }

    /** sizedByteArray */
    public byte[] j() {
        if (!this.g) {
            throw new AssertionError("FlatBuffers: you can only access the serialized buffer after it has been finished by FlatBufferBuilder.finish().");
        }
        byte[] bytes = new byte[this.a.capacity() - this.b];
        for (int n = 0; n < bytes.length; n++) {
            bytes[n] = this.a.get(this.b + n);
        }
        return bytes;
    }
}
