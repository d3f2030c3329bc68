/*
 * Maps a user-type string to UserType, accepting exactly "bcba" or "user" (case-sensitive) and
 * throwing IllegalStateException for anything else.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.auth.recovery.model.UserType;

public final class UserTypeMapper implements Mapper<String, UserType> {
    @Override
    public UserType map(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The hash only narrows the candidates; equals makes the actual match.
        int hashCode = from.hashCode();
        if (hashCode != 3017792) {
            if (hashCode == 3599307 && from.equals("user")) {
                return UserType.USER;
            }
        } else if (from.equals("bcba")) {
            return UserType.BCBA;
        }
        throw new IllegalStateException("Unsupported user type");
    }
}
