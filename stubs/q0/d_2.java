package q0;

import java.util.Arrays;

/**
 * Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager: x = the view
 * (O0.z_2), h() = isEnabled (no content capture session here: false), e() = currentSemanticsNodes
 * (id -> O0.U0_2), Z = previousSemanticsNodes (id -> O0.T0_2), a0 = previousSemanticsRoot,
 * b0 = checkingForSemanticsChanges, o(id, text) = sendContentCaptureTextUpdateEvent,
 * p/m(node, copy) = sendSemanticsStructureChangeEvents / updateBuffersOnAppeared.
 */
public class d_2 {
    public final O0.z_2 x;
    public final IntObjectMap Z = new IntObjectMap();
    public final IntObjectMap current = new IntObjectMap();
    public O0.T0_2 a0;
    public boolean b0;
    public final java.util.ArrayList textEvents = new java.util.ArrayList();

    public d_2(O0.z_2 z_2) {
        this.x = z_2;
        this.current.i(z_2.semanticsOwner.a().g, new O0.U0_2(z_2.semanticsOwner.a()));
        this.a0 = new O0.T0_2(z_2.semanticsOwner.a(), this.current);
    }

    public final boolean h() {
        return false;
    }

    public final IntObjectMap e() {
        return this.current;
    }

    public final void o(int i, String str) {
        this.textEvents.add(i + ":" + str);
    }

    public final void p(U0.SemanticsNode node, O0.T0_2 copy) {
    }

    public final void m(U0.SemanticsNode node, O0.T0_2 copy) {
    }

    /**
     * Stand-in for androidx.collection.MutableIntObjectMap with the layout its callers scan: a =
     * metadata (one control byte per slot, 8 to a long, slot 0 in the low byte; below 0x80 =
     * occupied, 0x80 = empty, 0xFF = end marker), b = keys, c = values. The slots number
     * 8 * (a.length - 2) + 7. f(key) = get, i(key, value) = set, a() = clear.
     */
    public static final class IntObjectMap {
        public long[] a;
        public int[] b;
        public Object[] c;
        public int size;

        public IntObjectMap() {
            init(7);
        }

        private void init(int capacity) {
            this.a = new long[(capacity + 1) / 8 + 1];
            Arrays.fill(this.a, 0x8080808080808080L);
            // the byte after the last slot ends the table
            int end = capacity;
            this.a[end >> 3] = (this.a[end >> 3] & ~(0xFFL << ((end & 7) * 8))) | (0xFFL << ((end & 7) * 8));
            for (int k = end + 1; k < this.a.length * 8; k++) {
                this.a[k >> 3] |= 0xFFL << ((k & 7) * 8);
            }
            this.b = new int[capacity];
            this.c = new Object[capacity];
            this.size = 0;
        }

        private int capacity() {
            return this.b.length;
        }

        private boolean full(int slot) {
            return ((this.a[slot >> 3] >> ((slot & 7) * 8)) & 0xFFL) < 128L;
        }

        private int find(int key) {
            int cap = capacity();
            int slot = (key * 0x9E3779B1 >>> 7) % cap;
            if (slot < 0) {
                slot += cap;
            }
            for (int n = 0; n < cap; n++) {
                if (!full(slot)) {
                    return -1 - slot;
                }
                if (this.b[slot] == key) {
                    return slot;
                }
                slot = (slot + 1) % cap;
            }
            return Integer.MIN_VALUE;
        }

        public final Object f(int key) {
            int slot = find(key);
            return slot >= 0 ? this.c[slot] : null;
        }

        public final void i(int key, Object obj) {
            int slot = find(key);
            if (slot >= 0) {
                this.c[slot] = obj;
                return;
            }
            if (slot == Integer.MIN_VALUE || (this.size + 1) * 8 > capacity() * 7) {
                int[] keys = this.b;
                Object[] values = this.c;
                long[] metadata = this.a;
                int oldCapacity = keys.length;
                init(oldCapacity * 2 + 1);
                for (int k = 0; k < oldCapacity; k++) {
                    if (((metadata[k >> 3] >> ((k & 7) * 8)) & 0xFFL) < 128L) {
                        i(keys[k], values[k]);
                    }
                }
                i(key, obj);
                return;
            }
            int free = -1 - slot;
            this.a[free >> 3] &= ~(0xFFL << ((free & 7) * 8));
            this.b[free] = key;
            this.c[free] = obj;
            this.size++;
        }

        public final void a() {
            init(capacity());
        }
    }
}
