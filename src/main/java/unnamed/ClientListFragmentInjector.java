/*
 * Fills a client list fragment's dependencies: inject builds a component from the application-wide
 * component plus a view-model provider bound to this fragment, and the three static setters each
 * assign one of the fragment's public fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.user.client.list.ClientListFragment;

public final class ClientListFragmentInjector {

    public static final void inject(ClientListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ApplicationComponent.Builder builder = ApplicationComponent.builder();
        builder.appComponent(SolvomexApplication.Companion.getComponent());
        // A new provider is created on each call, tied to this fragment instance.
        builder.clientListViewModelProvider(new ClientListViewModelProvider(fragment));
        builder.build().inject(fragment);
    }

    /**
     * Each setter overwrites any earlier value and does not check for null.
     */
    public static void injectDispatcherProvider(ClientListFragment instance, DispatcherProvider dispatcherProvider) {
        instance.dispatcherProvider = dispatcherProvider;
    }

    public static void injectStrings(ClientListFragment instance, LocaleProvider strings) {
        instance.strings = strings;
    }

    public static void injectViewModel(ClientListFragment instance, ClientListViewModel viewModel) {
        instance.viewModel = viewModel;
    }

}
