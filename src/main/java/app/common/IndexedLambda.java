package app.common;

/**
 * A stateless shared value of a merged group, told apart by its index; index 9 is the pending
 * purchases setting handed to every billing client builder (SharedConstants.DEFAULT).
 */
public final class IndexedLambda {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }
}
