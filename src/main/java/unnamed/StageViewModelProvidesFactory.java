package unnamed;

import dagger.internal.Preconditions;

public final class StageViewModelProvidesFactory implements Factory<StageViewModel> {
  /**
   * Creation is delegated to stageSessionParams; a null result throws NullPointerException.
   */
  public static StageViewModel provide(StageSessionParams stageSessionParams,
      SessionViewModelFactory2 sessionViewModelFactory) {
    return Preconditions.checkNotNull(stageSessionParams.createStageViewModel(sessionViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
