/*
 * Dagger provider method that gets the MainViewModel from PhaseParams.getLearningViewModel and
 * turns a null result into a NullPointerException through Preconditions.checkNotNull.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ProvideMainViewModelFactory implements Factory<MainViewModel> {
  public static MainViewModel provideMainViewModel(PhaseParams module, AuthViewModelFactory viewModelFactory) {
    MainViewModel viewModel = module.getLearningViewModel(viewModelFactory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
