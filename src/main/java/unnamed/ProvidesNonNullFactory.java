/*
 * Fetches the screen params from the module and throws NullPointerException with the given message
 * when the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ProvidesNonNullFactory implements Factory<TargetScreen.Params> {
    public static TargetScreen.Params provide(TargetScreenModule component) {
        TargetScreen.Params provided = component.provideParams();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

}
