/*
 * Processes one measurement event with its metadata, then flushes the manager's service and
 * delivers the processed event to it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzp;

public final class ServiceTask implements Runnable {
    public final zzas event;
    public final zzp metadata;
    public final MeasurementManager manager;

    public ServiceTask(MeasurementManager measurementManager, zzas event, zzp metadata) {
        this.manager = measurementManager;
        this.event = event;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        // Processing runs before flush and delivery, and the returned event, not the input one, is
        // what gets delivered.
        zzas processEvent = this.manager.processEvent(this.event, this.metadata);
        MeasurementManager.getService(this.manager).flush();
        MeasurementManager.getService(this.manager).deliver(processEvent, this.metadata);
    }
}
