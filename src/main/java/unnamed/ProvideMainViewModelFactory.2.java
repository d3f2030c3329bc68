package unnamed;

import dagger.internal.Preconditions;

public final class ProvideMainViewModelFactory implements Factory<MainViewModel> {
   public static MainViewModel provide(StageSessionParams params, AuthViewModelFactory factory) {
      MainViewModel viewModel = params.createMainViewModel(factory);
      Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
      return (MainViewModel)viewModel;
   }
}
