/*
 * Base binder that registers itself as the local interface for a descriptor and routes incoming
 * calls to handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceBinder extends Binder implements IInterface {
    
    public ServiceBinder(String descriptor) {
        attachInterface(this, descriptor);
    }
    
    @Override // android.os.Binder, android.os.IBinder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to 16777215 must carry this interface's token. Higher codes go to Binder's own
        // handling first and reach handleTransaction only if it declines them.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return handleTransaction(code, data, reply, flags);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }
}
