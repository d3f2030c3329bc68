package unnamed;

public final class ProvidedValueFactory2 implements Factory<ProtocolViewModelFactory.Params> {

    /**
     * Returns the helper's params, and throws if the helper returns null.
     */
    public static ProtocolViewModelFactory.Params provide(StageViewModelHelper stageViewModelHelper) {
        ProtocolViewModelFactory.Params params = stageViewModelHelper.createStageParams();
        Preconditions2.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
        return params;
    }
}
