package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AssignedProtocolViewModelModuleProvideFactory implements Factory<AssignedProtocolViewModel> {
  public static AssignedProtocolViewModel provideAssignedProtocolViewModel(AssignedProtocolViewModelModule module,
      AssignedProtocolViewModelFactory6 factory) {
    AssignedProtocolViewModel viewModel = module.provideAssignedProtocolViewModel(factory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
