/*
 * When called, runs a series of readiness steps against a MeasurementManager's service. It
 * prepares the service, fetches its component, checks the component's state, then checks that the
 * host stub is available. The request and the package name are stored with the task.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzas;

import java.util.concurrent.Callable;

public final class MeasurementTask implements Callable<byte[]> {
    public final MeasurementManager appMeasurement;
    public final String packageName;
    public final zzas request;

    public MeasurementTask(MeasurementManager appMeasurement, zzas request, String packageName) {
        this.appMeasurement = appMeasurement;
        this.request = request;
        this.packageName = packageName;
    }

    @Override
    public final byte[] call() {
        MeasurementManager.getService(this.appMeasurement).prepare();
        MeasurementComponent component = MeasurementManager.getService(this.appMeasurement).getComponent();
        component.checkState();
        LegacyStub legacyStub = component.host;
        LegacyStub.checkAvailable();
        throw null;
    }
}
