/*
 * Dagger provider that returns the module's domain-to-screen auth-state mapper. If the module
 * hands back null, Preconditions throws a NullPointerException instead of injecting null.
 */
package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.auth.model.AuthState;

public final class AuthStateMapperModule {
    public static Mapper<AuthState, online.solvomex.ui.screen.common.auth.model.AuthState> provideAuthStateMapper(MapperModule mapperModule) {
        Mapper<AuthState, online.solvomex.ui.screen.common.auth.model.AuthState> mapper = mapperModule.provideAuthStateToUi();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
