/*
 * Converts a domain User into a data-layer User by passing each getter's value to the constructor
 * in argument order. A null input throws before any field is read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.user.model.User;

public final class UserDomainToDataMapper
        implements Mapper<User, online.solvomex.data.user.model.User> {
    @Override
    public online.solvomex.data.user.model.User map(User from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.data.user.model.User(from.getId(), from.getUsername(),
                from.getDisplayName(), from.getTimezone(),
                from.isMensurationForbidden(), from.getRoles(),
                from.isPoliciesAccepted(),
                from.getPasswordHash());
    }
}
