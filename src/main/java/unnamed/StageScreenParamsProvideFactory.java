/*
 * A Dagger Factory that gets a SentenceStructureStagesViewModel by calling
 * StageScreenParams.obtainViewModel with the AssignedProtocolViewModelFactory from its provider.
 * get() resolves the provider anew on each call.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StageScreenParamsProvideFactory implements Factory<SentenceStructureStagesViewModel> {
  public final StageScreenParams module;
  public final Provider<AssignedProtocolViewModelFactory> factoryProvider;

  public StageScreenParamsProvideFactory(StageScreenParams module, Provider<AssignedProtocolViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SentenceStructureStagesViewModel get() {
    return provideStagesViewModel(module, factoryProvider.get());
  }

  public static SentenceStructureStagesViewModel provideStagesViewModel(StageScreenParams module,
      AssignedProtocolViewModelFactory factory) {
    SentenceStructureStagesViewModel viewModel = module.obtainViewModel(factory);
    // A null view model stops here with NullPointerException, so get() never returns null.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
