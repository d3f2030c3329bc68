package unnamed;

import dagger.internal.Preconditions;

public final class ProvideRefreshHostFactory implements Factory<RefreshHost> {
    /**
     * Fails fast when the module returns null, since callers rely on a non-null host.
     */
    public static RefreshHost provideRefreshHost(StageViewModelHelper module, AssignedProtocolViewModelFactory10 factory) {
        RefreshHost host = module.createStageViewModel(factory);
        Preconditions.checkNotNull(host, "Cannot return null from a non-@Nullable @Provides method");
        return host;
    }
}
