package unnamed;

import dagger.internal.Preconditions;

public final class ProvideProtocolViewModelFactory implements Factory<ProtocolViewModel> {
   public static ProtocolViewModel provide(ProtocolModule module, AssignedProtocolViewModelFactory9 factory) {
      ProtocolViewModel viewModel = module.provideViewModel(factory);
      Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
      return (ProtocolViewModel)viewModel;
   }
}
