package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RefreshHostModuleProvideFactory implements Factory<RefreshHost> {
  public static RefreshHost provideRefreshHost(RefreshHostModule module,
      AssignedProtocolViewModelFactory10 factory) {
    RefreshHost refreshHost = module.provideRefreshHost(factory);
    Preconditions.checkNotNull(refreshHost, "Cannot return null from a non-@Nullable @Provides method");
    return refreshHost;
  }
}
