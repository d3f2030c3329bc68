/*
 * Copies the domain auth state, with user identity, hash and role and policy flags, into the UI
 * auth model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.auth.model.AuthState;

public final class AuthStateMapper implements Mapper<AuthState, online.solvomex.ui.screen.common.auth.model.AuthState> {
    @Override
    public online.solvomex.ui.screen.common.auth.model.AuthState map(AuthState from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Each flag passes through as it is, in constructor order.
        return new online.solvomex.ui.screen.common.auth.model.AuthState(from.getUserId(), from.getUsername(), from.getHash(), from.isAuthorized(), from.isClient(), from.isTherapist(), from.isPoliciesAccepted(), from.isMensurationForbidden());
    }
}
