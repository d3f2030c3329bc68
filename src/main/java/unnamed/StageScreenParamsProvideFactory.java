package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class StageScreenParamsProvideFactory implements Factory<StagesViewModel> {
  public static StagesViewModel provideStagesViewModel(StageScreenParams module,
      AssignedProtocolViewModelFactory factory) {
    StagesViewModel viewModel = module.obtainViewModel(factory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
