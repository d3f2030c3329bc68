/*
 * Binder interface that carries an invalidation notice, a String array, across processes. Stub is
 * the receiving side: it decodes incoming transactions and calls onInvalidated on itself. Proxy is
 * the sending side: it packs the array into a Parcel and transacts it to the remote binder. Both
 * sides must use the same descriptor string and transaction code 1, or the call is not dispatched.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {
        public static class Proxy implements MultiInstanceInvalidationCallback {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public void onInvalidated(String[] strings) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(strings);
                    // No reply parcel is passed, so nothing comes back to the caller. The data
                    // parcel is recycled in finally whether or not transact throws.
                    this.remote.transact(1, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static MultiInstanceInvalidationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            // In the same process, queryLocalInterface returns the Stub itself, which is used
            // directly without parceling. Otherwise calls go through a new Proxy. A null binder
            // gives null.
            return (localInterface == null || !(localInterface instanceof MultiInstanceInvalidationCallback)) ? new Proxy(binder) : (MultiInstanceInvalidationCallback) localInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                // Checks the token the proxy wrote and throws SecurityException on a mismatch,
                // before the array is read.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
                onInvalidated(data.createStringArray());
                return true;
            }
            // Interface descriptor request
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
            return true;
        }
    }

    void onInvalidated(String[] strings) throws RemoteException;
}
