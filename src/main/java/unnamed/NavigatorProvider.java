/*
 * Supplies the navigator parameters from the module's provideNavigator and throws a
 * NullPointerException with the given message if the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class NavigatorProvider implements Factory<AssignedProtocolViewModelFactory7.Params> {
    public static AssignedProtocolViewModelFactory7.Params provideNavigator(NavigatorModule module) {
        AssignedProtocolViewModelFactory7.Params params = module.provideNavigator();
        Preconditions.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
        return params;
    }
}
