/*
 * Receives binder transactions for the callback interface named by the string passed to
 * RemoteInterfaceBinder. onCustomTransact turns each transaction code into a call to one of the
 * three notify methods.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.zzb;

public interface StatusCallbacks extends IInterface {
    void notifyBinderWithStatus(int i, IBinder iBinder, zzb status);

    void notifyStatusBundle(int i, Bundle bundle);

    void notifyBinderAndBundle(int i, IBinder iBinder, Bundle bundle);

    public static abstract class CallbacksStub extends RemoteInterfaceBinder implements StatusCallbacks {
        public CallbacksStub() {
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override
        public final boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
            // Code 1 reads an int, a binder and a Bundle, code 2 an int and a Bundle, and code 3
            // an int, a binder and a zzb. Typed objects go through ParcelReader.readTypedObject
            // with their CREATOR, in the order the sender wrote them. Any other code returns false
            // without writing a reply.
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        notifyBinderWithStatus(parcel.readInt(), parcel.readStrongBinder(), ParcelReader.readTypedObject(parcel, zzb.CREATOR));
                    } else {
                        return false;
                    }
                } else {
                    notifyStatusBundle(parcel.readInt(), ParcelReader.readTypedObject(parcel, Bundle.CREATOR));
                }
            } else {
                notifyBinderAndBundle(parcel.readInt(), parcel.readStrongBinder(), ParcelReader.readTypedObject(parcel, Bundle.CREATOR));
            }
            // A handled call writes the no-exception marker before returning true, so the sender's
            // reply shows success.
            parcel2.writeNoException();
            return true;
        }
    }
}
