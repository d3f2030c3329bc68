/*
 * Runs one measurement event on MeasurementManager's delegate from a Runnable, calling prepare
 * before processing the stored event.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzp;

public final class ServiceEventTask implements Runnable {
    public final MeasurementManager service;
    public final zzp event;

    @Override
    public final void run() {
        // The delegate is looked up separately for prepare and for process.
        MeasurementManager.getDelegate(this.service).prepare();
        MeasurementManager.getDelegate(this.service).process(this.event);
    }

    public ServiceEventTask(MeasurementManager service, zzp event) {
        this.service = service;
        this.event = event;
    }
}
