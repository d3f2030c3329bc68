/*
 * Binder stub for the IBundleReceiver interface descriptor. Transaction code 1 reads a Bundle from
 * the incoming parcel, passes it to onBundleReceived and writes a no-exception reply. Any other
 * code returns false as unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends ServiceBinder implements BundleReceiver {

    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                onBundleReceived(ParcelReader2.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            }
            default:
                return false;
        }
    }
}
