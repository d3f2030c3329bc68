/*
 * Produces a SchedulerConfig by reading a Clock from its provider on each get call and passing it
 * to SchedulerConfigModule.config. The result then goes through a non-null precondition check.
 */
package unnamed;

public final class ProvidedValueFactory3 implements TransportFactory<SchedulerConfig> {
  @Override
  public SchedulerConfig get() {
    return provideValue(produceValue.get());
  }

  public static ProvidedValueFactory3 create(Provider<Clock> produceValue) {
    return new ProvidedValueFactory3(produceValue);
  }

  public static SchedulerConfig provideValue(Clock produceValue) {
    SchedulerConfig config = SchedulerConfigModule.config(produceValue);
    TransportPreconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }

  public final Provider<Clock> produceValue;

  public ProvidedValueFactory3(Provider<Clock> produceValue) {
    this.produceValue = produceValue;
  }
}
