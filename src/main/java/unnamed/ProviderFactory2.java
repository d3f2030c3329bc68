package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProviderFactory2 implements Factory<StageViewModel4> {
    public static StageViewModel4 provideValue(ProviderModule providerModule, SessionViewModelFactory sessionViewModelFactory) {
        StageViewModel4 viewModel = providerModule.createStageViewModel(sessionViewModelFactory);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
