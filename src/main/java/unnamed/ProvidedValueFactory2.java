/*
 * Dagger factory that supplies the stage params from the held module; get delegates to the static
 * provide.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProvidedValueFactory2 implements Factory<ProtocolViewModelFactory.Params> {
    public final StageViewModelHelper module;

    public ProvidedValueFactory2(StageViewModelHelper module) {
        this.module = module;
    }

    @Override
    public ProtocolViewModelFactory.Params get() {
        return provide(module);
    }

    /**
     * A null from createStageParams is rejected with the given message rather than returned.
     */
    public static ProtocolViewModelFactory.Params provide(StageViewModelHelper stageViewModelHelper) {
        ProtocolViewModelFactory.Params params = stageViewModelHelper.createStageParams();
        Preconditions2.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
        return params;
    }
}
