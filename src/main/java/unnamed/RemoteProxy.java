/*
 * Wraps a binder and an interface descriptor to send Binder transactions. obtainRequestParcel
 * makes a parcel stamped with the descriptor, and transactAndReadReply sends that parcel and
 * returns the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * The request parcel is always recycled here, so callers must not reuse it. The reply is
     * returned unrecycled for the caller to recycle, but on a RuntimeException it is recycled
     * before the exception is rethrown.
     */
    public final Parcel transactAndReadReply(int i, Parcel requestParcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, requestParcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            requestParcel.recycle();
        }
    }
}
