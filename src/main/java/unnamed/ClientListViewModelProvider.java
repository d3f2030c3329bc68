/*
 * Gets a ClientListViewModel scoped to the fragment passed in. Asking again through the same
 * fragment returns the instance kept in that fragment's ViewModel store, and the supplied factory
 * builds it only the first time.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.user.client.list.ClientListFragment;

public final class ClientListViewModelProvider {
    public final ClientListFragment fragment;

    public ClientListViewModelProvider(ClientListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    /**
     * The factory is used only when the fragment's store does not yet hold a ClientListViewModel.
     */
    public final ClientListViewModel obtainViewModel(ClientsViewModelFactory clientListViewModelFactory) {
        Intrinsics.checkNotNullParameter(clientListViewModelFactory, "clientListViewModelFactory");
        ViewModel result;

        // The fragment is the store owner, so the view model lives as long as that fragment's
        // store and not longer.
        ViewModel viewModel = (new ViewModelProvider(this.fragment, clientListViewModelFactory)).get(ClientListViewModel.class);

        // Kotlin-style check on the returned value; the string is only the exception message.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(fragme\u2026istViewModel::class.java)");
        result = (ClientListViewModel) viewModel;
        return (ClientListViewModel) result;
    }
}
