/*
 * A TimedTask that asks the owner's MeasurementClient service for the GMP app id through the
 * callback. On completion it delivers null to that callback.
 */
package unnamed;

public final class ChildLifecycleController extends TimedTask
{
  public final MeasurementClient owner;

  public final ResultCallback callback;

  public ChildLifecycleController(MeasurementClient owner, ResultCallback callback) {
    super(owner, true);
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    MeasurementClient.getService(owner).getGmpAppId(callback);
  }

  @Override
  public final void onComplete() {
    callback.deliverResult(null);
  }
}
