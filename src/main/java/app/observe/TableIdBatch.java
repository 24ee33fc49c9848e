package app.observe;

/**
 * A batch of table IDs waiting to be dispatched to observers.
 */
public final class TableIdBatch {
    public final int[] tableIds;

    /**
     * Stores the caller's array itself, so later writes to it show in the batch.
     */
    public TableIdBatch(int[] tableIds) {
        this.tableIds = tableIds;
    }
}
