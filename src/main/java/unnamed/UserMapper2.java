package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.user.model.User;

/**
 * Maps the data-layer User to the domain User, passing every field into the constructor in order,
 * including the password hash and the roles.
 */
public final class UserMapper2 implements Mapper<User, online.solvomex.domain.common.user.model.User> {
    @Override
    public online.solvomex.domain.common.user.model.User map(User user) {
        Intrinsics.checkNotNullParameter(user, "from");
        return new online.solvomex.domain.common.user.model.User(user.getId(), user.getUsername(), user.getDisplayName(), user.getTimezone(), user.isMensurationForbidden(), user.getRoles(), user.isPoliciesAccepted(), user.getPasswordHash());
    }
}
