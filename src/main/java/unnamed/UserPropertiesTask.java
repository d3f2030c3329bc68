/*
 * Asks the connected service for user properties matching origin and name, converts them into a
 * Bundle and always hands a Bundle to the callback. When there is no service or a RemoteException
 * occurs, the problem is logged and the callback gets an empty Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzkg;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public final class UserPropertiesTask implements Runnable {

    public final boolean includeInternal;
    public final yr0 callback;
    public final m11 measurementService;
    public final String origin;
    public final String name;
    public final zzp params;

    @Override
    public final void run() {
        Bundle result = new Bundle();
        try {
            gw0 service = m11.A(measurementService);
            // Without a service, run logs and returns, but the finally block still delivers the
            // empty result.
            if (service == null) {
                measurementService.a.a().o().c("Failed to get user properties; not connected to service", origin, name);
                return;
            }

            db0.h(params);
            List<zzkg> list = service.E(origin, name, includeInternal, params);
            Bundle properties = new Bundle();
            if (list != null) {
                for (zzkg property : list) {
                    // Each property contributes one value: string first, then long, then double. A
                    // property with none of these is skipped, and a later property with the same
                    // name overwrites an earlier one.
                    String stringValue = property.j;
                    if (stringValue != null) {
                        properties.putString(property.g, stringValue);
                    } else {
                        Long longValue = property.i;
                        if (longValue != null) {
                            properties.putLong(property.g, longValue);
                        } else {
                            Double doubleValue = property.l;
                            if (doubleValue != null) {
                                properties.putDouble(property.g, doubleValue);
                            }
                        }
                    }
                }
            }

            // The collected properties are delivered even if the follow-up call fails.
            result = properties;
            m11.B(measurementService);
        } catch (RemoteException e) {
            measurementService.a.a().o().c("Failed to get user properties; remote exception", origin, e);
        } finally {
            // Runs on every exit, including the early return and any exception, so the callback is
            // always answered; result is empty unless the listing loop finished.
            measurementService.a.G().W(callback, result);
        }
    }

    public UserPropertiesTask(m11 measurementService, String origin, String name, zzp params, boolean includeInternal, yr0 callback) {
        this.measurementService = measurementService;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }
}
