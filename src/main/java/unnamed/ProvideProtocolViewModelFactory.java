/*
 * Dagger factory that produces a ProtocolViewModel by passing an AssignedProtocolViewModelFactory9
 * from its provider to ProtocolModule.provideViewModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideProtocolViewModelFactory implements Factory<ProtocolViewModel> {
   public final ProtocolModule module;
   public final Provider<AssignedProtocolViewModelFactory9> factoryProvider;

   public ProvideProtocolViewModelFactory(ProtocolModule module, Provider<AssignedProtocolViewModelFactory9> factoryProvider) {
      this.module = module;
      this.factoryProvider = factoryProvider;
   }

   @Override
   public ProtocolViewModel get() {
      // Asks the provider for a factory on every call and delegates to the static provide.
      return provide(module, factoryProvider.get());
   }

   public static ProtocolViewModel provide(ProtocolModule module, AssignedProtocolViewModelFactory9 factory) {
      ProtocolViewModel viewModel = module.provideViewModel(factory);
      // A null from the module becomes a NullPointerException with this message instead of being
      // returned.
      Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
      return viewModel;
   }
}
