/*
 * Binder client for a remote measurement service. It gives the base class the service descriptor,
 * start action and minimum service version it needs to connect. It also turns the binder returned
 * by the connection into a service interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ServiceClientBase {
    public MeasurementServiceClient(Context context, Looper looper, ServiceClientBase.ConnectionCallbacks callbacks, ServiceClientBase.ConnectionFailedListener failedListener) {
        super(context, looper, 93, callbacks, failedListener, null);
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder gives a null interface.
        if (iBinder == null) {
            return null;
        }
        // If the binder lives in the same process, its local implementation is used directly.
        // Otherwise a proxy is built that sends each call across the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof MeasurementService) {
            return (MeasurementService)queryLocalInterface;
        }
        return new MeasurementServiceProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor used in the queryLocalInterface lookup above, or local binders
        // will not be recognized.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
}
