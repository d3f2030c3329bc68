/*
 * Dagger provider method that asks ResultModule for a ResultViewModel6 built from the given source
 * and turns a null result into a NullPointerException through Preconditions.checkNotNull.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ProvideResultViewModelFactory implements Factory<ResultViewModel6> {
    public static ResultViewModel6 provideResultViewModel(ResultModule module, ResultViewModelSource factory) {
        ResultViewModel6 viewModel = module.provideResultViewModel(factory);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
