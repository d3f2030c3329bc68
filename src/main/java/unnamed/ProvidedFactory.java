package unnamed;

import dagger.internal.Preconditions;

public final class ProvidedFactory implements Factory<RefreshHost> {
  private final ServiceModule module;

  private final Provider<AssignedProtocolViewModelFactory> factoryProvider;

  public ProvidedFactory(ServiceModule module,
      Provider<AssignedProtocolViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RefreshHost get() {
    // Asks the provider for a factory on every call; the module decides whether the host is new.
    return provide(module, factoryProvider.get());
  }

  public static RefreshHost provide(ServiceModule instance,
      AssignedProtocolViewModelFactory factory) {
    // A null from the module fails here instead of being handed on as a dependency.
    return Preconditions.checkNotNull(instance.provideRefreshHost(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
