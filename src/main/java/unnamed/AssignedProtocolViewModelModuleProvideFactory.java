/*
 * A Dagger Factory that gets a PhasesScreenViewModel from AssignedProtocolViewModelModule, passing
 * it the AssignedProtocolViewModelFactory6 resolved from the provider. get() resolves the provider
 * on each call and hands it to the static method.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssignedProtocolViewModelModuleProvideFactory implements Factory<PhasesScreenViewModel> {
  public final AssignedProtocolViewModelModule module;

  public final Provider<AssignedProtocolViewModelFactory6> factoryProvider;

  public AssignedProtocolViewModelModuleProvideFactory(AssignedProtocolViewModelModule module, Provider<AssignedProtocolViewModelFactory6> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PhasesScreenViewModel get() {
    return provideAssignedProtocolViewModel(module, factoryProvider.get());
  }

  public static PhasesScreenViewModel provideAssignedProtocolViewModel(AssignedProtocolViewModelModule module,
      AssignedProtocolViewModelFactory6 factory) {
    PhasesScreenViewModel viewModel = module.provideAssignedProtocolViewModel(factory);
    // A null from the module fails here with NullPointerException, so callers never receive null.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
