/*
 * Fills a SigninFragment's fields by hand from the application component. inject assigns the
 * connection manager, then the locale, then the view model. The view model comes from a
 * SigninModule built around the fragment, combined with an AuthFactory. That factory is wired with
 * the component's time provider, strings, a new DispatcherProvider and the application. Each
 * static setter writes one field directly, so these fields need to be reachable from this class.
 */
package unnamed;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.auth.signin.SigninFragment;

public final class SigninFragmentInjector {
    /**
     * Builds the sign-in screen's graph from the application component and fills the fragment.
     */
    public static void inject(SigninFragment signinFragment) {
        // The component is read once and reused for every dependency below.
        AppComponent3 appComponent = SolvomexApplication.Companion.getComponent();
        injectConnectionManager(signinFragment, appComponent.getConnectionManager());
        injectLocale(signinFragment, appComponent.getStrings());
        AuthFactory factory = new AuthFactory(appComponent.getTimeProvider(), appComponent.getStrings(), new DispatcherProvider(), appComponent.getApplication());
        // provideFromModule combines the fragment-bound module with the factory to produce the
        // SigninViewModel.
        injectViewModel(signinFragment, ModuleProvidesFactory.provideFromModule(new SigninModule(signinFragment), factory));
    }

    public static void injectConnectionManager(SigninFragment signinFragment, ConnectionManager connectionManager) {
        signinFragment.connectionManager = connectionManager;
    }

    public static void injectLocale(SigninFragment signinFragment, LocaleManager localeManager) {
        signinFragment.locale = localeManager;
    }

    public static void injectAuthStore(SigninFragment signinFragment, MainViewModel mainViewModel) {
        signinFragment.authStore = mainViewModel;
    }

    public static void injectViewModel(SigninFragment signinFragment, SigninViewModel signinViewModel) {
        signinFragment.viewModel = signinViewModel;
    }
}
