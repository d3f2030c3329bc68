/*
 * Dagger factory that supplies an AssignedProtocolViewModel by fetching a factory from its
 * provider and handing it to the module's provideRefreshHost.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedFactory implements Factory<AssignedProtocolViewModel> {
  private final RefreshHostModule module;

  private final Provider<AssignedProtocolViewModelFactory10> factoryProvider;

  public ProvidedFactory(RefreshHostModule module,
      Provider<AssignedProtocolViewModelFactory10> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AssignedProtocolViewModel get() {
    return provide(module, factoryProvider.get());
  }

  public static AssignedProtocolViewModel provide(RefreshHostModule instance,
      AssignedProtocolViewModelFactory10 factory) {
    // Preconditions.checkNotNull turns a null result from the module into a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideRefreshHost(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
