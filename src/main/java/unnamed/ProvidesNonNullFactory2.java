/*
 * Supplies stage view model factory params from the held module on each get, with no caching, and
 * rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesNonNullFactory2 implements Factory<AssignedProtocolViewModelFactory10.Params> {
    public final StageViewModelHelper module;

    public ProvidesNonNullFactory2(StageViewModelHelper module) {
        this.module = module;
    }

    @Override
    public AssignedProtocolViewModelFactory10.Params get() {
        // Each call asks the module again, so whatever the module builds is not shared between
        // calls.
        return provide(module);
    }

    public static AssignedProtocolViewModelFactory10.Params provide(StageViewModelHelper component) {
        AssignedProtocolViewModelFactory10.Params provided = component.createStageViewModelFactoryArgs();
        // checkNotNull throws NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

}
