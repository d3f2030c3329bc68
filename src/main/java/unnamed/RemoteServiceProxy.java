/*
 * Client-side Binder proxy. Callers get a Parcel already headed by the interface descriptor, fill
 * it, and send it with one of the two transact methods, both of which recycle the request parcel
 * in finally. One method drops the reply; the other hands it back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
   public final IBinder binder;
   public final String descriptor;

   public RemoteServiceProxy(IBinder remote, String descriptor) {
      this.binder = remote;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   public final Parcel createParcelWithToken() {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }

   public final void transactAndCheck(int command, Parcel parcel) throws RemoteException {
      Parcel response = Parcel.obtain();
      try {
         this.binder.transact(command, parcel, response, 0);
         // Rethrows any exception the remote side wrote into the reply, before both parcels are
         // recycled.
         response.readException();
      } finally {
         parcel.recycle();
         response.recycle();
      }
   }

   // The returned reply parcel is left for the caller to recycle.
   public final Parcel transactForReply(int command, Parcel parcel) throws RemoteException {
      Parcel response = Parcel.obtain();
      try {
         this.binder.transact(command, parcel, response, 0);
         response.readException();
      } catch (RuntimeException e) {
         // On a runtime failure the reply is recycled here, because the caller never receives it.
         response.recycle();
         throw e;
      } finally {
         parcel.recycle();
      }
      return response;
   }
}
