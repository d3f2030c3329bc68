package unnamed;

public final class ComponentBindingProvider implements Factory<ResultViewModel> {
    public static ResultViewModel provide(ResultViewModelProvider2 resultViewModelProvider2, AssignedProtocolViewModelFactory2 assignedProtocolViewModelFactory2) {
        ResultViewModel provide = resultViewModelProvider2.provide(assignedProtocolViewModelFactory2);
        Preconditions2.checkNotNull(provide, "Cannot return null from a non-@Nullable @Provides method");
        return provide;
    }
}
