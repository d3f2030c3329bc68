/*
 * Runnable that first prepares the MeasurementManager helper. It then routes the task to
 * handleMissing or handlePresent, depending on whether task.h.K() returns null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzaa;

public final class ServiceTaskRunnable2 implements Runnable {
    public final MeasurementManager service;
    public final zzaa task;

    @Override
    public final void run() {
        // prepare runs first on both paths, before either handler is called.
        MeasurementManager.getHelper(this.service).prepare();
        if (this.task.h.K() == null) {
            MeasurementManager.getHelper(this.service).handleMissing(this.task);
        } else {
            MeasurementManager.getHelper(this.service).handlePresent(this.task);
        }
    }

    public ServiceTaskRunnable2(MeasurementManager service, zzaa task) {
        this.service = service;
        this.task = task;
    }
}
