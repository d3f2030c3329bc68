/*
 * Task that asks the measurement client's service to generate an event id and deliver it to the
 * callback; its onComplete hook passes null to that same callback instead.
 */
package unnamed;

/**
 * Task that asks the measurement service to generate an event id.
 */
public final class AnalyticsEventTask extends TimedTask {

  public final MeasurementClient analytics;

  public final EventIdReceiver callback;

  public AnalyticsEventTask(MeasurementClient analytics, EventIdReceiver callback) {
    super(analytics, true);
    this.analytics = analytics;
    this.callback = callback;
  }

  @Override public final void onComplete() {
    callback.receive(null);
  }

  @Override public final void execute() {
    MeasurementClient.getService(analytics).generateEventId(callback);
  }
}
