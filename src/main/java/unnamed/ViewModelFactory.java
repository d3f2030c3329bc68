/*
 * Provider-style factory that builds an ExerciseSession from five injected providers: two clocks,
 * a Processor2, a service module and an extra dependency. Every get() call pulls a value from each
 * provider and constructs a new ExerciseSession, so no session is cached here.
 */
package unnamed;

public final class ViewModelFactory implements ProviderFactory<ExerciseSession> {
  public final Provider<Clock> clockProvider;

  /**
   * Its value goes into the constructor's second parameter, so swapping the two clock providers
   * swaps the clocks the session receives.
   */
  public final Provider<Clock> secondClockProvider;

  public final Provider<Processor2> processorProvider;

  public final Provider<ServiceModule> serviceModuleProvider;

  public final Provider<ExtraDependency> extraProvider;

  public ViewModelFactory(Provider<Clock> clockProvider,
      Provider<Clock> secondClockProvider, Provider<Processor2> processorProvider,
      Provider<ServiceModule> serviceModuleProvider, Provider<ExtraDependency> extraProvider) {
    this.clockProvider = clockProvider;
    this.secondClockProvider = secondClockProvider;
    this.processorProvider = processorProvider;
    this.serviceModuleProvider = serviceModuleProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public ExerciseSession get() {
    // Providers are read in constructor order: clock, second clock, processor, service module,
    // extra.
    return newInstance(clockProvider.get(), secondClockProvider.get(), processorProvider.get(), serviceModuleProvider.get(), extraProvider.get());
  }

  public static ViewModelFactory create(Provider<Clock> clockProvider,
      Provider<Clock> secondClockProvider, Provider<Processor2> processorProvider,
      Provider<ServiceModule> serviceModuleProvider, Provider<ExtraDependency> extraProvider) {
    return new ViewModelFactory(clockProvider, secondClockProvider, processorProvider, serviceModuleProvider, extraProvider);
  }

  /**
   * Builds a session straight from values that are already resolved, without going through any
   * provider.
   */
  public static ExerciseSession newInstance(Clock clock, Clock secondClock, Processor2 processor,
      ServiceModule serviceModule, ExtraDependency extra) {
    return new ExerciseSession(clock, secondClock, processor, serviceModule, extra);
  }
}
