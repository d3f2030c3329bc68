/*
 * Wires the policies screen from the application component. It builds a get use case over a remote
 * data source on the policies API and a post use case over SaveUserUseCase and the user
 * repository. It then passes the locale and a view model made by PoliciesViewModelModule to
 * PoliciesFragmentInjector.
 */
package unnamed;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.auth.policies.PoliciesFragment;

/**
 * The object graph of the terms (policies) screen, built from the application component's
 * services: its view model, through PoliciesViewModelModule, and the texts.
 */
public final class FragmentInjector {
    public static void inject(PoliciesFragment fragment) {
        AppComponent3 appComponent = SolvomexApplication.Companion.getComponent();
        PoliciesViewModelModule module = new PoliciesViewModelModule(fragment);
        // The value typed AuthManager comes from getTimeProvider, and both use cases receive this
        // same instance.
        AuthManager authManager = appComponent.getTimeProvider();
        GetPoliciesUseCase getPoliciesUseCase = new GetPoliciesUseCase(authManager, new PoliciesRemoteDataSource(appComponent.getPoliciesApi()));
        PostPoliciesUseCase postPoliciesUseCase = new PostPoliciesUseCase(authManager, new SaveUserUseCase(appComponent.getUserRepository(), new UserDomainToDataMapper()));
        PoliciesFragmentInjector.injectLocale(fragment, appComponent.getStrings());
        // The factory receives both use cases, a new DispatcherProvider and the application, and
        // the module then turns that factory into the fragment's view model.
        PoliciesFragmentInjector.injectViewModel(fragment, module.providePoliciesViewModel(module.createPoliciesViewModelFactory(
                getPoliciesUseCase, postPoliciesUseCase, new DispatcherProvider(), appComponent.getApplication())));
    }
}
