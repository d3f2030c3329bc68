package unnamed;

import dagger.internal.Preconditions;

public final class ProvidesFactory {
    /**
     * Builds the view model through the module with the given factory, then passes it through
     * Preconditions.checkNotNull before returning.
     */
    public static ClientListViewModel provideValue(ClientListViewModelProvider module, ClientsViewModelFactory factory) {
        ClientListViewModel viewModel = module.obtainViewModel(factory);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
