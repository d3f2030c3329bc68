package unnamed;

import androidx.lifecycle.ViewModelProvider;

import online.solvomex.ui.screen.user.client.detail.ClientDetailFragment;

/**
 * The client detail screen's module: the client id it shows and the fragment its view model is
 * scoped to.
 */
public final class ClientDetailModule {
    public final long clientId;

    public final ClientDetailFragment fragment;

    public ClientDetailModule(long clientId, ClientDetailFragment fragment) {
        this.clientId = clientId;
        this.fragment = fragment;
    }

    public final ClientDetailViewModelFactoryParams provideViewModelFactoryParams() {
        return new ClientDetailViewModelFactoryParams(clientId);
    }

    public final ClientDetailViewModel provideClientDetailViewModel(ClientViewModelFactory factory) {
        return new ViewModelProvider(fragment, factory).get(ClientDetailViewModel.class);
    }
}
