/*
 * Supplies mappers for the auth state between its data, domain and UI forms, and from the
 * user-info response user to the domain User. Each call creates a new mapper instance.
 */
package unnamed;

import online.solvomex.data.auth.api.model.UserInfoResponse;
import online.solvomex.data.auth.model.AuthState;
import online.solvomex.domain.common.user.model.User;

public final class MapperModule {

    public final Mapper<AuthState, online.solvomex.domain.common.auth.model.AuthState> provideAuthStateToDomain() {
        return new AuthStateDomainMapper();
    }

    public final Mapper<online.solvomex.domain.common.auth.model.AuthState, AuthState> provideAuthStateToData() {
        return new AuthStateDataMapper();
    }

    public final Mapper<online.solvomex.domain.common.auth.model.AuthState, online.solvomex.ui.screen.common.auth.model.AuthState> provideAuthStateToUi() {
        return new AuthStateMapper();
    }

    public final Mapper<UserInfoResponse.User, User> provideUserMapper() {
        return new UserInfoToUserMapper();
    }
}
