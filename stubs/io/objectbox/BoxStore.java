// Stands in for ObjectBox's io.objectbox.BoxStore as the app's R8-shrunk copy of ObjectBox has it
// (opened from the inlined store builder E8.D_2; c = boxFor; static t = isFileOpenSync and e0 =
// the open-files checker thread). A plain in-memory store: one table of rows per entity class,
// kept per store directory for the life of the process (ObjectBox's native library, served for
// Linux x86_64 only, is not used, and the app's copy cannot be addressed as the real library).
package io.objectbox;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class BoxStore implements Closeable {
    private static final Map<String, Map<Class<?>, Table>> DATA = new HashMap<>();
    private static final Set<String> OPEN_FILES = new HashSet<>();
    public static volatile Thread e0;

    private final String canonicalPath;
    private final Map<Class<?>, EntityInfo<?>> infos = new LinkedHashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private volatile boolean closed;

    public BoxStore(E8.D_2 builder) {
        File directory = (File) builder.d;
        String path;
        try {
            path = directory.getCanonicalPath();
        } catch (java.io.IOException e) {
            path = directory.getAbsolutePath();
        }
        this.canonicalPath = path;
        for (Object info : (List<?>) builder.g) {
            EntityInfo<?> entityInfo = (EntityInfo<?>) info;
            this.infos.put(entityInfo.u(), entityInfo);
        }
        synchronized (DATA) {
            if (!DATA.containsKey(path)) {
                DATA.put(path, new HashMap<>());
            }
        }
        synchronized (OPEN_FILES) {
            OPEN_FILES.add(path);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> c(Class<T> entityClass) {
        synchronized (this.boxes) {
            Box<T> box = (Box<T>) this.boxes.get(entityClass);
            if (box == null) {
                EntityInfo<T> info = (EntityInfo<T>) this.infos.get(entityClass);
                if (info == null) {
                    throw new IllegalArgumentException(entityClass + " is not a known entity");
                }
                box = new Box<>(this, entityClass, info);
                this.boxes.put(entityClass, box);
            }
            return box;
        }
    }

    public <T> Box<T> boxFor(Class<T> entityClass) {
        return c(entityClass);
    }

    Table table(Class<?> entityClass) {
        if (this.closed) {
            throw new IllegalStateException("Store is closed");
        }
        synchronized (DATA) {
            Map<Class<?>, Table> tables = DATA.get(this.canonicalPath);
            Table table = tables.get(entityClass);
            if (table == null) {
                table = new Table();
                tables.put(entityClass, table);
            }
            return table;
        }
    }

    public boolean isClosed() {
        return this.closed;
    }

    @Override
    public void close() {
        this.closed = true;
        synchronized (OPEN_FILES) {
            OPEN_FILES.remove(this.canonicalPath);
        }
    }

    /** Whether a store is open on this directory (the wait flag has no meaning here). */
    public static boolean t(String canonicalPath, boolean wait) {
        synchronized (OPEN_FILES) {
            return OPEN_FILES.contains(canonicalPath);
        }
    }

    /** Rows of one entity class, by id. */
    public static final class Table {
        private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
        private long lastId;

        synchronized long put(long key, Map<Integer, Object> row) {
            long id = key;
            if (id == 0L) {
                id = ++this.lastId;
            } else if (id > this.lastId) {
                this.lastId = id;
            }
            this.rows.put(id, row);
            return id;
        }

        public synchronized boolean remove(long id) {
            return this.rows.remove(id) != null;
        }

        synchronized void clear() {
            this.rows.clear();
        }

        public synchronized List<Map.Entry<Long, Map<Integer, Object>>> snapshot() {
            List<Map.Entry<Long, Map<Integer, Object>>> list = new ArrayList<>();
            for (Map.Entry<Long, Map<Integer, Object>> entry : this.rows.entrySet()) {
                list.add(new java.util.AbstractMap.SimpleImmutableEntry<>(entry.getKey(), new HashMap<>(entry.getValue())));
            }
            return list;
        }
    }
}
