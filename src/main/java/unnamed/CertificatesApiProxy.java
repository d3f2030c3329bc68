/*
 * Sends certificate checks over a Binder tied to the IGoogleCertificatesApi descriptor.
 * checkCertificate writes the query parcelable and the remote object as a strong interface into a
 * request parcel. It then runs transaction 5 and reads back a single boolean.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzk;

/**
 * Binder proxy for the IGoogleCertificatesApi interface.
 */
public final class CertificatesApiProxy extends RemoteProxy implements CertificatesApi {
    public CertificatesApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean checkCertificate(zzk query, RemoteObject remoteObject) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, query);
        ParcelHelper.writeStrongInterface(obtainRequestParcel, remoteObject);

        // transaction code 5 of the remote interface
        Parcel transactAndReadReply = transactAndReadReply(5, obtainRequestParcel);
        // The reply carries one boolean, which is the whole answer. A RemoteException from the
        // transaction reaches the caller before this point.
        boolean result = ParcelHelper.readBoolean(transactAndReadReply);

        // The reply is recycled only after the boolean has been read from it.
        transactAndReadReply.recycle();
        return result;
    }
}
