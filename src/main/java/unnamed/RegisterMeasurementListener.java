/*
 * Task whose execute looks up the owner's service through MeasurementOwner.getService and
 * registers the stored listener for measurement events.
 */
package unnamed;

public final class RegisterMeasurementListener extends TimedTask {

  public final MeasurementOwner owner;
  public final AnalyticsEventBridge listener;

  public RegisterMeasurementListener(MeasurementOwner owner, AnalyticsEventBridge listener) {
    super(owner, true);
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void execute() {
    MeasurementOwner.getService(owner).registerOnMeasurementEventListener(listener);
  }
}
