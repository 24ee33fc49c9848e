// Stands in for Firebase Messaging's delivery-metrics uploader (not served; a push service):
// update() only records that it ran.
package app.metrics;

public final class DeliveryMetrics {
    public int updates;

    public void update(boolean force) {
        this.updates++;
    }
}
