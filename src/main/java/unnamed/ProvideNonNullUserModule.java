package unnamed;

public final class ProvideNonNullUserModule implements Factory<RecoveryViewModel> {
   public static RecoveryViewModel provideNonNull(RecoveryFragmentModule module, RecoveryViewModelFactory factory) {
      RecoveryViewModel viewModel = module.getRecoveryViewModel(factory);
      // A null view model from the module fails here rather than reaching injection.
      Preconditions2.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
      return (RecoveryViewModel)viewModel;
   }
}
