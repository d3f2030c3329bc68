package unnamed;

import online.solvomex.ui.screen.auth.signin.SigninFragment;

/**
 * Each method assigns one dependency directly to a SigninFragment field, with no null check.
 */
public final class SigninFragmentInjector {
    public static void injectConnectionManager(SigninFragment signinFragment, ConnectionManager connectionManager) {
        signinFragment.connectionManager = connectionManager;
    }

    public static void injectLocale(SigninFragment signinFragment, LocaleManager localeManager) {
        signinFragment.locale = localeManager;
    }

    /**
     * The authStore field is filled with a MainViewModel.
     */
    public static void injectAuthStore(SigninFragment signinFragment, MainViewModel mainViewModel) {
        signinFragment.authStore = mainViewModel;
    }

    public static void injectViewModel(SigninFragment signinFragment, SigninViewModel signinViewModel) {
        signinFragment.viewModel = signinViewModel;
    }
}
