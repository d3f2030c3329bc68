package unnamed;

public final class ModuleProvider implements Factory<SessionViewModelFactory2.Params> {
    public static SessionViewModelFactory2.Params provide(StageSessionParams stageSessionParams) {
        SessionViewModelFactory2.Params params = stageSessionParams.toParams();
        Preconditions2.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
        return params;
    }
}
