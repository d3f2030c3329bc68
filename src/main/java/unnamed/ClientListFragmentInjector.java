package unnamed;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.user.client.list.ClientListFragment;

public final class ClientListFragmentInjector {

    public static final void inject(ClientListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Builds a new component on every call, wiring the application module and a view-model
        // provider bound to this fragment.
        ApplicationComponent.Builder builder = ApplicationComponent.builder();
        builder.setApplicationModule(SolvomexApplication.Companion.getApplicationModule());
        builder.setClientListModule(new ClientListViewModelProvider(fragment));
        builder.build().inject(fragment);
    }

}
