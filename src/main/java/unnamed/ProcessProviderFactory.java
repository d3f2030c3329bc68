/*
 * Dagger factory yielding a Logger by passing a FirebaseLogger from its provider into
 * LoggingModule.provideFirebaseLogger.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ProcessProviderFactory implements Factory<Logger> {
  public final LoggingModule module;

  public final Provider<FirebaseLogger> providerProvider;

  public ProcessProviderFactory(LoggingModule module, Provider<FirebaseLogger> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Logger get() {
    // Pulls a logger from the provider on every get; whether it is a new one depends on that
    // provider.
    return proxyProvideFirebaseLogger(module, providerProvider.get());
  }

  public static ProcessProviderFactory create(LoggingModule module,
      Provider<FirebaseLogger> providerProvider) {
    return new ProcessProviderFactory(module, providerProvider);
  }

  public static Logger proxyProvideFirebaseLogger(LoggingModule instance,
      FirebaseLogger logger) {
    // A null result from the module fails with NullPointerException.
    return Preconditions.checkNotNull(instance.provideFirebaseLogger(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
