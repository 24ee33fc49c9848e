package app.ui;

/**
 * Pairs a lifecycle owner with an int id. Both fields are final.
 */
public final class LifecycleOwnerHolder {
    public final int id;
    public final androidx.lifecycle.a_2 owner;

    public LifecycleOwnerHolder(androidx.lifecycle.a_2 owner, int id) {
        this.id = id;
        this.owner = owner;
    }
}
