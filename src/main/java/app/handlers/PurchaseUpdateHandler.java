package app.handlers;

/**
 * Class R8 merged from stateless objects, told apart by the kind given at construction. Kind 22
 * is the pending-purchases parameters the store's billing client is built with
 * (app.store.ProductsFragment.pendingParams: pending one-time purchases allowed).
 */
public final class PurchaseUpdateHandler {
    public final int kind;

    public PurchaseUpdateHandler(int kind) {
        this.kind = kind;
    }
}
