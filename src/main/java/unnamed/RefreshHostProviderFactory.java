package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefreshHostProviderFactory implements Factory<RefreshHost> {
   public static RefreshHost provideRefreshHost(RefreshHostModule module, RefreshHostFactory factory) {
      RefreshHost refreshHost = module.provideRefreshHost(factory);
      // A null from the module stops here instead of being injected.
      Preconditions.checkNotNull(refreshHost, "Cannot return null from a non-@Nullable @Provides method");
      return refreshHost;
   }
}
