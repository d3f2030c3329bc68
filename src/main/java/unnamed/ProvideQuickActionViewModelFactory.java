/*
 * Asks the module for a QuickActionViewModel from the given factory and fails with Dagger's
 * standard message if the module returned null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ProvideQuickActionViewModelFactory {
    public static QuickActionViewModel provideQuickActionViewModel(QuickActionArgs module, QuickActionViewModelFactory factory) {
        QuickActionViewModel viewModel = module.createQuickActionViewModel(factory);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
