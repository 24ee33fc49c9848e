/*
 * Pairs an AndroidViewModel with an int id, both fixed at construction.
 */
package app.ui;

public final class LifecycleOwnerHolder {
    public final int id;
    public final androidx.lifecycle.AndroidViewModel owner;

    public LifecycleOwnerHolder(androidx.lifecycle.AndroidViewModel owner, int id) {
        this.id = id;
        this.owner = owner;
    }
}
