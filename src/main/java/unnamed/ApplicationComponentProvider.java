/*
 * Supplies a PoliciesViewModelFactory by resolving the get and post policy use cases, a dispatcher
 * provider and the Application, then handing them to
 * PoliciesViewModelModule.createPoliciesViewModelFactory. get() pulls every provider on each call,
 * and provideRootComponent does the building and refuses a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Application;

public final class ApplicationComponentProvider implements Factory<PoliciesViewModelFactory> {
    public final PoliciesViewModelModule policiesViewModelModule;
    public final Provider<GetPoliciesUseCase> getPoliciesUseCaseProvider;
    /**
     * Typed as PostPoliciesUseCase but fed into the module's agree-policies parameter slot.
     */
    public final Provider<PostPoliciesUseCase> agreePoliciesUseCaseProvider;
    public final Provider<DispatcherProvider> dispatcherProviderProvider;
    public final Provider<Application> applicationProvider;

    public ApplicationComponentProvider(PoliciesViewModelModule policiesViewModelModule, Provider<GetPoliciesUseCase> getPoliciesUseCaseProvider, Provider<PostPoliciesUseCase> agreePoliciesUseCaseProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<Application> applicationProvider) {
        this.policiesViewModelModule = policiesViewModelModule;
        this.getPoliciesUseCaseProvider = getPoliciesUseCaseProvider;
        this.agreePoliciesUseCaseProvider = agreePoliciesUseCaseProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PoliciesViewModelFactory get() {
        // Argument order must match provideRootComponent: get use case, post use case, dispatcher
        // provider, application.
        return provideRootComponent(policiesViewModelModule, getPoliciesUseCaseProvider.get(), agreePoliciesUseCaseProvider.get(), dispatcherProviderProvider.get(), applicationProvider.get());
    }

    public static PoliciesViewModelFactory provideRootComponent(PoliciesViewModelModule policiesViewModelModule, GetPoliciesUseCase getPoliciesUseCase, PostPoliciesUseCase agreePoliciesUseCase, DispatcherProvider dispatcherProvider, Application application) {
        PoliciesViewModelFactory factory = policiesViewModelModule.createPoliciesViewModelFactory(getPoliciesUseCase, agreePoliciesUseCase, dispatcherProvider, application);
        // A null factory from the module ends here as a NullPointerException carrying this
        // message.
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
