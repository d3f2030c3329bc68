/*
 * Android Binder that registers itself as the local interface for a descriptor. Incoming
 * transactions go to onCustomTransact once system codes are handled.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceBinder extends Binder implements IInterface {
    public RemoteInterfaceBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    // Handles transactions not consumed by onTransact; subclasses override this.
    public boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean handled;

        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // Binder Interface Transaction
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface reads the caller's descriptor token and throws SecurityException on
            // a mismatch, so subclasses see the data positioned just after that token.
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        // A system code that the base class declines also falls through to onCustomTransact.
        return handled ? true : onCustomTransact(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
