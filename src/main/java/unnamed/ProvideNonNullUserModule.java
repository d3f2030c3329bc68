/*
 * Dagger factory for the recovery view model: get asks the provider for a fresh view model factory
 * each time and passes it to the module. provideNonNull fails if the module returns null, so get
 * never yields null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideNonNullUserModule implements Factory<RecoveryViewModel> {
   public final RecoveryFragmentModule module;
   public final Provider<RecoveryViewModelFactory> factoryProvider;

   public ProvideNonNullUserModule(RecoveryFragmentModule module, Provider<RecoveryViewModelFactory> factoryProvider) {
      this.module = module;
      this.factoryProvider = factoryProvider;
   }

   @Override
   public RecoveryViewModel get() {
      return provideNonNull(module, factoryProvider.get());
   }

   public static RecoveryViewModel provideNonNull(RecoveryFragmentModule module, RecoveryViewModelFactory factory) {
      RecoveryViewModel viewModel = module.getRecoveryViewModel(factory);
      Preconditions2.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
      return viewModel;
   }
}
