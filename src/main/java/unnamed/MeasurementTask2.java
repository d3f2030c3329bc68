/*
 * Runnable that passes app metadata to the manager's worker, making sure the worker is ready
 * first.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzp;

public final class MeasurementTask2 implements Runnable {
    public final zzp appMetadata;
    public final MeasurementManager service;

    public MeasurementTask2(MeasurementManager instance, zzp metadata) {
        this.service = instance;
        this.appMetadata = metadata;
    }

    @Override
    public final void run() {
        // checkReady must come before handleMetadata; the worker is fetched anew for each call.
        MeasurementManager.getWorker(this.service).checkReady();
        MeasurementManager.getWorker(this.service).handleMetadata(this.appMetadata);
    }
}
