/*
 * Runs when a measurement service connection is ready and hands it to the owner's client. Holding
 * the owner's lock, it clears the connecting flag and sets the service only when none is set yet,
 * so a later connection is ignored.
 */
package unnamed;

public final class ServiceBindingRunnable implements Runnable {
   public final MeasurementServiceConnection connection;
   public final ViewTarget owner;

   public ServiceBindingRunnable(ViewTarget owner, MeasurementServiceConnection connection) {
      this.owner = owner;
      this.connection = connection;
   }

   @Override
   public final void run() {
      synchronized (this.owner) {
         ViewTarget.setConnecting(this.owner, false);
         // Only adopt the service if the client has none yet
         if (!this.owner.client.hasService()) {
            this.owner.client.runtime.getLogger().verbose().log("Connected to service");
            this.owner.client.setService(this.connection);
         }
      }
   }
}
