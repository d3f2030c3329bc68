/*
 * Runnable that, when run, initializes the service obtained from the MeasurementManager and then
 * passes it the stored zzp parameters to process.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzp;

public final class ServiceTaskRunnable implements Runnable {
	public final MeasurementManager manager;
	public final zzp params;

	public ServiceTaskRunnable(MeasurementManager measurementManager, zzp params) {
		this.manager = measurementManager;
		this.params = params;
	}

	@Override
	public final void run() {
		// Initialization happens before processTask, and each line fetches the service again
		// instead of keeping a reference.
		MeasurementManager.getService(this.manager).initialize();
		MeasurementManager.getService(this.manager).processTask(this.params);
	}
}
