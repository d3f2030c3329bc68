/*
 * Dagger factory that yields a ShapingStageViewModel. get takes a SessionViewModelFactory from its
 * provider on every call and passes it to the static provideValue. provideValue asks
 * ProviderModule.createStageViewModel for the view model and throws NullPointerException with the
 * given message if it returns null. Nothing here caches the result.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProviderFactory2 implements Factory<ShapingStageViewModel> {
    public final ProviderModule providerModule;
    public final Provider<SessionViewModelFactory> sessionViewModelFactoryProvider;

    public ProviderFactory2(ProviderModule providerModule, Provider<SessionViewModelFactory> sessionViewModelFactoryProvider) {
        this.providerModule = providerModule;
        this.sessionViewModelFactoryProvider = sessionViewModelFactoryProvider;
    }

    @Override
    public ShapingStageViewModel get() {
        return provideValue(providerModule, sessionViewModelFactoryProvider.get());
    }

    public static ShapingStageViewModel provideValue(ProviderModule providerModule, SessionViewModelFactory sessionViewModelFactory) {
        ShapingStageViewModel viewModel = providerModule.createStageViewModel(sessionViewModelFactory);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
