package unnamed;

import dagger.internal.Preconditions;

public final class ProvidesNonNullFactory2 implements Factory<StageScreen.Params> {
    public static StageScreen.Params provide(StageViewModelHelper component) {
        StageScreen.Params provided = component.createStageViewModelFactoryArgs();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

}
