/*
 * Dagger factory that takes an AssignedProtocolViewModelFactory10 from its provider on each get()
 * and asks RefreshHostModule to turn it into an AssignedProtocolViewModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RefreshHostProviderFactory implements Factory<AssignedProtocolViewModel> {
   public final RefreshHostModule module;
   public final Provider<AssignedProtocolViewModelFactory10> factoryProvider;

   public RefreshHostProviderFactory(RefreshHostModule module, Provider<AssignedProtocolViewModelFactory10> factoryProvider) {
      this.module = module;
      this.factoryProvider = factoryProvider;
   }

   @Override
   public AssignedProtocolViewModel get() {
      // Nothing is cached: each call resolves the provider and calls the module again.
      return provideRefreshHost(module, factoryProvider.get());
   }

   public static AssignedProtocolViewModel provideRefreshHost(RefreshHostModule module, AssignedProtocolViewModelFactory10 factory) {
      AssignedProtocolViewModel refreshHost = module.provideRefreshHost(factory);
      // A null from the module throws a NullPointerException here instead of being injected.
      Preconditions.checkNotNull(refreshHost, "Cannot return null from a non-@Nullable @Provides method");
      return refreshHost;
   }
}
