package unnamed;

/**
 * A TimedTask that asks the analytics service for user properties. execute forwards origin,
 * prefix, includeInternal and the callback to the service got from the gateway. complete calls the
 * callback with null.
 */
public final class GetUserPropertiesTask extends TimedTask {
  public final String origin;

  public final String prefix;

  public final boolean includeInternal;

  public final ActionParams callback;

  public final AnalyticsGateway gateway;

  public GetUserPropertiesTask(AnalyticsGateway gateway, String origin, String prefix, boolean includeInternal,
      ActionParams callback) {
    super(gateway, true);
    this.gateway = gateway;
    this.origin = origin;
    this.prefix = prefix;
    this.includeInternal = includeInternal;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    // The callback also goes to the service, so it can be completed either here or through
    // complete().
    AnalyticsGateway.getService(gateway).getUserProperties(origin, prefix, includeInternal, callback);
  }

  @Override
  public final void complete() {
    callback.complete(null);
  }
}
