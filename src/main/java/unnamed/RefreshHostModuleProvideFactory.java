/*
 * A Dagger Factory that gets an AssignedProtocolViewModel from
 * RefreshHostModule.provideRefreshHost, passing the AssignedProtocolViewModelFactory10 taken from
 * the provider. get() resolves the provider on each call.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RefreshHostModuleProvideFactory implements Factory<AssignedProtocolViewModel> {
  public final RefreshHostModule module;
  public final Provider<AssignedProtocolViewModelFactory10> factoryProvider;

  public RefreshHostModuleProvideFactory(RefreshHostModule module, Provider<AssignedProtocolViewModelFactory10> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AssignedProtocolViewModel get() {
    return provideRefreshHost(module, factoryProvider.get());
  }

  public static AssignedProtocolViewModel provideRefreshHost(RefreshHostModule module,
      AssignedProtocolViewModelFactory10 factory) {
    AssignedProtocolViewModel refreshHost = module.provideRefreshHost(factory);
    // A null from the module throws NullPointerException with this message and is never returned.
    Preconditions.checkNotNull(refreshHost, "Cannot return null from a non-@Nullable @Provides method");
    return refreshHost;
  }
}
