/*
 * Sends saved consent metadata to the measurement service when run. If no connection is available,
 * or the remote call throws RemoteException, it logs an error and stops. Only a send that does not
 * throw is reported as complete to the service.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

public final class ConsentSettingsTask implements Runnable {
     public final MeasurementService service;
     public final zzp metadata;

     public ConsentSettingsTask(MeasurementService measurementService, zzp metadata) {
         this.service = measurementService;
         this.metadata = metadata;
     }

     @Override
     public final void run() {
         // The connection is fetched when the task runs, not when it is built, so it reflects the
         // service's state at that moment.
         MeasurementServiceConnection measurementServiceConnection = MeasurementService.getServiceConnection(this.service);
         if (measurementServiceConnection == null) {
             this.service.runtime.getLogger().error().log("Failed to send consent settings to service");
             return;
         }
         try {
             // A null metadata fails here, before any remote call is made.
             Preconditions.checkNotNull(this.metadata);
             measurementServiceConnection.sendConsentSettings(this.metadata);
             // Reached only after a send that did not throw; neither failure path reports
             // completion.
             MeasurementService.onServiceCallCompleted(this.service);
             return;
         }
         catch (RemoteException remoteException) {
             this.service.runtime.getLogger().error().log("Failed to send consent settings to the service", remoteException);
             return;
         }
     }
 }
