package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface. The descriptor string must be the same in the stub, the proxy and onTransact,
 * or calls are rejected.
 */
public interface ResultReceiver extends IInterface {
    void send(int i, Bundle bundle);

    public static abstract class ResultReceiverStub extends Binder implements ResultReceiver {
        public static ResultReceiver asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // In the same process, queryLocalInterface returns the stub itself and calls skip
            // parceling. Otherwise a proxy wraps the remote binder.
            if (queryLocalInterface != null && (queryLocalInterface instanceof ResultReceiver)) {
                return (ResultReceiver) queryLocalInterface;
            }
            return new ResultReceiverProxy(iBinder);
        }

        public ResultReceiverStub() {
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Layout for code 1: the result int, then a presence flag (nonzero means a Bundle
            // follows), then the Bundle.
            if (i == 1) {
                // Throws SecurityException if the caller wrote a different interface token.
                parcel.enforceInterface("android.support.v4.os.IResultReceiver");
                send(parcel.readInt(), parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null);
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel2.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class ResultReceiverProxy implements ResultReceiver {
            public IBinder remote;

            public ResultReceiverProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            // Writes the layout that ResultReceiverStub.onTransact reads for transaction code 1
            @Override
            public void send(int i, Bundle bundle) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                    data.writeInt(i);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The call is one-way with no reply parcel, so it returns without waiting for
                    // the receiver.
                    this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    // one-way call: a dead receiver simply misses the result
                } finally {
                    // The data parcel goes back to the pool even when transact throws.
                    data.recycle();
                }
            }
        }
    }
}
