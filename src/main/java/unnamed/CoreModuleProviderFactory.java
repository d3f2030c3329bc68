/*
 * Dagger factory that supplies ClientDetailViewModelFactoryParams from the module's
 * provideViewModelFactoryParams and passes each result through Preconditions2.checkNotNull with
 * the non-@Nullable @Provides message. Each get call asks the module again.
 */
package unnamed;

import dagger.internal.Factory;

public final class CoreModuleProviderFactory implements Factory<ClientDetailViewModelFactoryParams>{
    private final ClientDetailModule module;

    public CoreModuleProviderFactory(ClientDetailModule module) {
        this.module = module;
    }

    @Override
    public ClientDetailViewModelFactoryParams get() {
        return provideCoreComponent(module);
    }

    public static ClientDetailViewModelFactoryParams provideCoreComponent(ClientDetailModule module) {
        ClientDetailViewModelFactoryParams params = module.provideViewModelFactoryParams();
        return Preconditions2.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
    }
}
