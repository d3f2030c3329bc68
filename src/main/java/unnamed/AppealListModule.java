package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import online.solvomex.ui.screen.appeal.list.AppealListFragment;

/**
 * The appeal list screen's module: the client whose appeals are listed, and the fragment whose
 * view model store keeps the view model.
 */
public final class AppealListModule {
    public final long clientId;
    public final AppealListFragment fragment;

    public AppealListModule(long clientId, AppealListFragment fragment) {
        this.clientId = clientId;
        this.fragment = fragment;
    }

    /** The state's own defaults (no appeals, no client yet, connected, today, not loading) for this client. */
    public AppealListViewUiState provideState() {
        return new AppealListViewUiState(null, null, clientId, null, null, false, 1 | 2 | 8 | 16 | 32, null);
    }

    @SuppressWarnings("unchecked")
    public AppealListViewModel provideViewModel(Provider<AppealListViewModel> viewModel) {
        return new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) viewModel.get();
            }
        }).get(AppealListViewModel.class);
    }
}
