/*
 * Holds a single W0.c_2 in a final field set at construction.
 */
package app.compose;

public final class SourceHolder {
    public final W0.c_2 source;

    public SourceHolder(W0.c_2 source) {
        super();
        this.source = source;
    }
}
