/*
 * Dagger factory that supplies an AssignedProtocolViewModel. Each get() resolves a fresh factory
 * from the provider and passes it to the module's createStageViewModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRefreshHostFactory implements Factory<AssignedProtocolViewModel> {
    public final StageViewModelHelper module;
    public final Provider<AssignedProtocolViewModelFactory10> factoryProvider;

    public ProvideRefreshHostFactory(StageViewModelHelper module, Provider<AssignedProtocolViewModelFactory10> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public AssignedProtocolViewModel get() {
        // The factory provider is resolved on every call, so any scoping comes from that provider,
        // not from this class.
        return provideRefreshHost(module, factoryProvider.get());
    }

    public static AssignedProtocolViewModel provideRefreshHost(StageViewModelHelper module, AssignedProtocolViewModelFactory10 factory) {
        AssignedProtocolViewModel host = module.createStageViewModel(factory);
        // A null from the module throws, because the binding is declared non-nullable.
        Preconditions.checkNotNull(host, "Cannot return null from a non-@Nullable @Provides method");
        return host;
    }
}
