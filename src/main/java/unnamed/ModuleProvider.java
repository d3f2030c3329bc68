/*
 * Dagger Factory that derives SessionViewModelFactory2.Params from the held StageSessionParams by
 * calling toParams() on each get().
 */
package unnamed;

import dagger.internal.Factory;

public final class ModuleProvider implements Factory<SessionViewModelFactory2.Params> {
    public final StageSessionParams stageSessionParams;

    public ModuleProvider(StageSessionParams stageSessionParams) {
        this.stageSessionParams = stageSessionParams;
    }

    @Override
    public SessionViewModelFactory2.Params get() {
        return provide(stageSessionParams);
    }

    public static SessionViewModelFactory2.Params provide(StageSessionParams stageSessionParams) {
        SessionViewModelFactory2.Params params = stageSessionParams.toParams();
        // A null from toParams is rejected because the provided params are declared non-@Nullable.
        Preconditions2.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
        return params;
    }
}
