// Stands in for ObjectBox's io.objectbox.Cursor as the app's R8-shrunk copy of ObjectBox has it
// (handle field as cursor and as y, put also as a). The native collect calls are done in Java:
// they gather property values by property id, and the completing call stores the row in the
// stand-in store (ObjectBox's native library is not used).
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> implements Closeable {
    static final AtomicLong HANDLES = new AtomicLong();
    static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();
    private static final int PUT_FLAG_FIRST = 1;
    private static final int PUT_FLAG_COMPLETE = 2;

    protected final Transaction tx;
    public final long cursor;
    /** The same handle, under the other name the app's copy uses. */
    public final long y;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStore;
    private Map<Integer, Object> pending = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.y = cursor;
        this.entityInfo = entityInfo;
        this.boxStore = boxStore;
        OPEN.put(cursor, this);
    }

    /** Writes the entity and returns its id (the app's cursors override one of put and a). */
    public long put(T entity) {
        return a(entity);
    }

    public long a(T entity) {
        return put(entity);
    }

    /** Removes every stored entity of this cursor's class. */
    public void deleteAll() {
        this.boxStore.table(this.entityInfo.u()).clear();
    }

    @Override
    public void close() {
        OPEN.remove(this.cursor);
    }

    private static Cursor<?> of(long handle) {
        Cursor<?> cursor = OPEN.get(handle);
        if (cursor == null) {
            throw new IllegalStateException("Cursor is closed");
        }
        return cursor;
    }

    private static void value(Map<Integer, Object> row, int id, Object value) {
        if (id != 0) {
            row.put(id, value);
        }
    }

    private static long collect(long handle, long keyIfComplete, int flags, Object... idsAndValues) {
        Cursor<?> cursor = of(handle);
        if ((flags & PUT_FLAG_FIRST) != 0) {
            cursor.pending = new HashMap<>();
        }
        for (int i = 0; i < idsAndValues.length; i += 2) {
            value(cursor.pending, (Integer) idsAndValues[i], idsAndValues[i + 1]);
        }
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0L;
        }
        Map<Integer, Object> row = cursor.pending;
        cursor.pending = new HashMap<>();
        return cursor.boxStore.table(cursor.entityInfo.u()).put(keyIfComplete, row);
    }

    public static long collect400000(long cursor, long keyIfComplete, int flags, int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idStr4, valueStr4);
    }

    public static long collect313311(long cursor, long keyIfComplete, int flags, int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3, int idBA1, byte[] valueBA1, int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3, int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3, int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idBA1, valueBA1, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3, idFloat1, valueFloat1, idDouble1, valueDouble1);
    }

    public static long collect004000(long cursor, long keyIfComplete, int flags, int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return collect(cursor, keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idLong4, valueLong4);
    }

    public static boolean nativeDeleteEntity(long cursor, long key) {
        Cursor<?> c = of(cursor);
        return c.boxStore.table(c.entityInfo.u()).remove(key);
    }
}
