/*
 * Dagger factory that makes a MainViewModel by passing an AuthViewModelFactory to the stored
 * StageSessionParams' createMainViewModel. get resolves that factory from the provider again on
 * each call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMainViewModelFactory implements Factory<MainViewModel> {
   public final StageSessionParams module;
   public final Provider<AuthViewModelFactory> factoryProvider;

   public ProvideMainViewModelFactory(StageSessionParams module, Provider<AuthViewModelFactory> factoryProvider) {
      this.module = module;
      this.factoryProvider = factoryProvider;
   }

   @Override
   public MainViewModel get() {
      return provide(module, factoryProvider.get());
   }

   /**
    * A null from createMainViewModel is turned into a NullPointerException here instead of being
    * injected.
    */
   public static MainViewModel provide(StageSessionParams params, AuthViewModelFactory factory) {
      MainViewModel viewModel = params.createMainViewModel(factory);
      Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
      return viewModel;
   }
}
