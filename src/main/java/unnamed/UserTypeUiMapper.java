package unnamed;

import online.solvomex.domain.auth.recovery.model.UserType;

/**
 * The kind of user that password recovery found, from the domain model to the screen's: the two
 * enums have the same constants.
 */
public final class UserTypeUiMapper implements Mapper<UserType, online.solvomex.ui.screen.auth.recovery.model.UserType> {
    @Override
    public online.solvomex.ui.screen.auth.recovery.model.UserType map(UserType from) {
        return online.solvomex.ui.screen.auth.recovery.model.UserType.valueOf(from.name());
    }
}
