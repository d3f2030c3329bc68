/*
 * Builds a fresh AppComponent from the component held by SolvomexApplication's companion plus a
 * ClientDetailModule bound to the given client id and fragment, then uses it to inject that
 * fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.user.client.detail.ClientDetailFragment;

public final class ClientDetailInjectionKt {

    public static final void injectClientDetail(long clientId, ClientDetailFragment clientDetailFragment) {
        Intrinsics.checkNotNullParameter(clientDetailFragment, "fragment");
        AppComponent.Builder builder = AppComponent.builder();
        builder.dependencies(SolvomexApplication.Companion.getComponent());
        builder.uiModule(new ClientDetailModule(clientId, clientDetailFragment));
        builder.build().inject(clientDetailFragment);
    }
}
