package unnamed

import online.solvomex.data.auth.api.model.UserInfoResponse
import online.solvomex.domain.common.user.model.User
import org.threeten.bp.ZoneId

/**
 * The user the server describes, as the domain model (MapperModule.provideUserMapper's mapper): its
 * time zone parsed, policies not yet accepted and no password hash (sign-in adds both).
 */
class UserInfoToUserMapper : Mapper<UserInfoResponse.User, User> {
    override fun map(from: UserInfoResponse.User) =
        User(from.id, from.username, from.displayName, ZoneId.of(from.timezone), from.isMensurationForbidden, from.roles)
}
