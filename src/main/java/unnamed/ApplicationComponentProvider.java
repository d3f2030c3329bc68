package unnamed;

import dagger.internal.Preconditions;
import android.app.Application;

public final class ApplicationComponentProvider implements Factory<PoliciesViewModelFactory> {
    public static PoliciesViewModelFactory provideRootComponent(PoliciesViewModelModule policiesViewModelModule, GetPoliciesUseCase getPoliciesUseCase, PostPoliciesUseCase agreePoliciesUseCase, DispatcherProvider dispatcherProvider, Application application) {
        PoliciesViewModelFactory factory = policiesViewModelModule.createPoliciesViewModelFactory(getPoliciesUseCase, agreePoliciesUseCase, dispatcherProvider, application);
        // A null from the module fails here with this message instead of being injected.
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
