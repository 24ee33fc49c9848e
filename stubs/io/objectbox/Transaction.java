// Stands in for ObjectBox's io.objectbox.Transaction: the stand-in store writes at once, so a
// transaction only names its store.
package io.objectbox;

public class Transaction {
    public final BoxStore store;

    public Transaction(BoxStore store) {
        this.store = store;
    }
}
