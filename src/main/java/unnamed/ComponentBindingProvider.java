/*
 * Dagger Factory that yields a ResultViewModel by calling ResultViewModelProvider2.getViewModel
 * with an AssignedProtocolViewModelFactory2. The factory is pulled from its Provider on every
 * get(), so each call may receive a different factory instance, depending on how that provider is
 * scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComponentBindingProvider implements Factory<ResultViewModel> {
    public final ResultViewModelProvider2 resultViewModelProvider2;
    public final Provider<AssignedProtocolViewModelFactory2> assignedProtocolViewModelFactory2Provider;

    public ComponentBindingProvider(ResultViewModelProvider2 resultViewModelProvider2, Provider<AssignedProtocolViewModelFactory2> assignedProtocolViewModelFactory2Provider) {
        this.resultViewModelProvider2 = resultViewModelProvider2;
        this.assignedProtocolViewModelFactory2Provider = assignedProtocolViewModelFactory2Provider;
    }

    @Override
    public ResultViewModel get() {
        return provide(resultViewModelProvider2, assignedProtocolViewModelFactory2Provider.get());
    }

    public static ResultViewModel provide(ResultViewModelProvider2 resultViewModelProvider2, AssignedProtocolViewModelFactory2 assignedProtocolViewModelFactory2) {
        ResultViewModel provide = resultViewModelProvider2.getViewModel(assignedProtocolViewModelFactory2);
        // A null view model is rejected because the binding is declared non-@Nullable.
        Preconditions2.checkNotNull(provide, "Cannot return null from a non-@Nullable @Provides method");
        return provide;
    }
}
