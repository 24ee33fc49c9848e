/*
 * Wraps a non-null encoding name as a value object whose equality, hash and text form all come
 * from that name alone.
 */
package app.core.model;

import app.util.StringBuilderUtil;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        String str = ((Encoding) obj).name;
        return this.name.equals(str);
    }

    public final int hashCode() {
        // The hash is the name's String hash XORed with 1000003, so equal names always give equal
        // hashes.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return StringBuilderUtil.appendAndBuild(this.name, "\"}", sb);
    }
}
