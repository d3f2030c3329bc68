/*
 * A remote proxy over an IBinder, fixed to one interface descriptor string passed to the base.
 */
package unnamed;

import android.os.IBinder;

public final class StringProviderProxy extends RemoteServiceProxy implements StringProvider {

    public StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
