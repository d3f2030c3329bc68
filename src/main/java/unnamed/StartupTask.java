/*
 * Measurement component that runs as a scheduled task. checkState asks the host's runner to verify
 * the current thread.
 */
package unnamed;

public class StartupTask extends MeasurementComponent implements ScheduledTask {

    public StartupTask(LegacyStub legacyStub) {
        super(legacyStub);
        Checks.checkNotNull(legacyStub);
    }

    @Override
    public final void checkState() {
        host.getRunner().verifyThread();
    }
}
