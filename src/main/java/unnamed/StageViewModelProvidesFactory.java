/*
 * Supplies a StageViewModel by asking the stage session params to create it with a
 * SessionViewModelFactory2 taken from its provider on each get call. The static provide method
 * holds the same logic for direct use and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StageViewModelProvidesFactory implements Factory<StageViewModel> {
  public final StageSessionParams stageSessionParams;
  public final Provider<SessionViewModelFactory2> sessionViewModelFactoryProvider;

  public StageViewModelProvidesFactory(StageSessionParams stageSessionParams, Provider<SessionViewModelFactory2> sessionViewModelFactoryProvider) {
    this.stageSessionParams = stageSessionParams;
    this.sessionViewModelFactoryProvider = sessionViewModelFactoryProvider;
  }

  @Override
  public StageViewModel get() {
    // The provider is queried on each get, not once at construction.
    return provide(stageSessionParams, sessionViewModelFactoryProvider.get());
  }

  public static StageViewModel provide(StageSessionParams stageSessionParams,
      SessionViewModelFactory2 sessionViewModelFactory) {
    return Preconditions.checkNotNull(stageSessionParams.createStageViewModel(sessionViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
