/*
 * Static helpers that write a locale provider and a view model into the public fields of a
 * ClientDetailFragment; each method sets one field and neither depends on the other.
 */
package unnamed;

import online.solvomex.ui.screen.user.client.detail.ClientDetailFragment;

public final class ClientDetailFragmentInjector {
    public static void injectPresenter(ClientDetailFragment instance, LocaleProvider localeManager) {
        instance.localeManager = localeManager;
    }

    public static void injectNavigator(ClientDetailFragment instance, ClientDetailViewModel clientDetailViewModel) {
        instance.viewModel = clientDetailViewModel;
    }
}
