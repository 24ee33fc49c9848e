/*
 * Collects batches of table ids and drains them on the BoxStore's executor, database.N.
 * enqueueTableIds appends a batch under the pendingBatches lock and submits this runnable only
 * while scheduled is false, so one drain task serves any number of enqueued batches. run polls
 * batches under the same lock until the queue is empty, then clears scheduled. For each table id
 * it looks up the observer collection, skips ids with none, and resolves the entity class through
 * database.i.
 */
package app.observe;

import io.objectbox.BoxStore;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import s7.d_2;

import V8.b_2;

public final class ObserverDispatcher implements Runnable {

    public final b_2 observers;
    public final ArrayDeque<TableIdBatch> pendingBatches = new ArrayDeque<>();

    public volatile boolean scheduled;
    public final BoxStore database;

    public ObserverDispatcher(BoxStore database) {
        HashMap map = new HashMap<>();
        b_2 observerMap = new b_2();
        observerMap.x = map;
        this.observers = observerMap;
        this.database = database;
    }

    /**
     * Queue a batch of table IDs and ensure a drain task is scheduled.
     */
    public final void enqueueTableIds(int[] tableIds) {
        // The add and the scheduled check share one lock with run's empty-queue check. A batch
        // added while a drain is ending is therefore either polled by that drain or triggers a new
        // submit.
        synchronized (pendingBatches) {
            pendingBatches.add(new TableIdBatch(tableIds));
            if (!scheduled) {
                scheduled = true;
                database.N.submit(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            TableIdBatch batch;
            while (true) {
                // Poll next batch under lock
                synchronized (pendingBatches) {
                    batch = pendingBatches.pollFirst();
                    if (batch == null) {
                        scheduled = false;
                        return;
                    }
                }
                for (int tableId : batch.tableIds) {
                    Collection observersOfTable = observers.get(tableId);
                    if (observersOfTable == null || observersOfTable.isEmpty()) {
                        continue;
                    }
                    Class entityClass = database.i(tableId);
                    try {
                        for (d_2 o : (Collection<d_2>) observersOfTable) {
                            o.getClass();
                            List<Object> entities = (List<Object>) (Object) entityClass;
                        }
                    } catch (RuntimeException e) {
                        // A RuntimeException from the observer loop is wrapped with the entity
                        // class, printed and rethrown, which ends the drain. The finally block
                        // still resets scheduled, so the next enqueue submits again.
                        RuntimeException runtimeE = new RuntimeException("Observer failed while processing data for " + entityClass
                                + ". Consider using an ErrorObserver");

                        runtimeE.printStackTrace();
                        throw runtimeE;
                    }
                }
            }
        } finally {
            scheduled = false;
        }
    }
}
