/*
 * Maps a domain user to the UI user by passing its eight values, including roles and password
 * hash, to the UI constructor in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.user.model.User;

public final class UserMapper implements Mapper<User, online.solvomex.ui.screen.common.user.model.User> {
    @Override
    public online.solvomex.ui.screen.common.user.model.User map(final User from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Only the input object is null-checked; the field values pass through without checks.
        return new online.solvomex.ui.screen.common.user.model.User(from.getId(), from.getUsername(), from.getDisplayName(), from.getTimezone(), from.isMensurationForbidden(), from.getRoles(), from.isPoliciesAccepted(), from.getPasswordHash());
    }

}
