/*
 * A scheduled task that disconnects the MeasurementService when it fires and logs the inactivity
 * first. It does nothing if the service is not connected.
 */
package unnamed;

public final class InactivityTimeoutTask extends TaskScheduler {
    public final MeasurementService owner;

    public InactivityTimeoutTask(MeasurementService owner, ScheduledTask task) {
        super(task);
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeasurementService service = this.owner;
        service.checkThread();
        if (!service.isConnected()) {
            return;
        }

        service.app.getLogger().verbose().log("Inactivity, disconnecting from the service");
        service.disconnect();
    }
}
