/*
 * Binder interface that delivers a result code and an optional Bundle, using the descriptor
 * "android.support.v4.os.IResultReceiver". A receiver extends ResultReceiverStub and implements
 * send, and the stub unpacks incoming transactions into calls to send. Senders obtain a
 * ResultReceiver through asInterface. That call returns the local stub directly, or else wraps a
 * remote binder in ResultReceiverProxy, whose send writes the parcel layout the stub reads.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiver extends IInterface {
    void send(int resultCode, Bundle bundle);

    public static abstract class ResultReceiverStub extends Binder implements ResultReceiver {
        /**
         * Returns null for a null binder. If the binder holds a local ResultReceiver under the
         * descriptor, that object is returned and no parcels are used. Anything else is wrapped in
         * a proxy.
         */
        public static ResultReceiver asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (queryLocalInterface != null && (queryLocalInterface instanceof ResultReceiver)) {
                return (ResultReceiver) queryLocalInterface;
            }
            return new ResultReceiverProxy(iBinder);
        }

        public ResultReceiverStub() {
            // Registering under the descriptor is what lets queryLocalInterface in asInterface
            // find this object for callers in the same process.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface("android.support.v4.os.IResultReceiver");
                // Reads the result code, then a presence flag: a nonzero flag means a Bundle
                // follows, and zero means null. enforceInterface throws a SecurityException if the
                // caller's token differs.
                send(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                return true;
            } else if (code != 1598968902) {
                // Unknown codes go to Binder's default handling; the one remaining code is
                // answered by writing the descriptor into the reply.
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class ResultReceiverProxy implements ResultReceiver {
            public IBinder remote;

            public ResultReceiverProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            // Writes the layout that ResultReceiverStub.onTransact reads for transaction code 1
            @Override
            public void send(int resultCode, Bundle bundle) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                    data.writeInt(resultCode);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY returns without waiting for the receiver, which is why no reply
                    // parcel is passed.
                    this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    // one-way call: a dead receiver simply misses the result
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }
}
