/*
 * Looks up users by id or by username and password hash, and saves a user by updating the stored
 * row with the same id or, when none exists, inserting the user unchanged.
 */
package unnamed

import online.solvomex.data.user.model.User

class UserStore(val dao: UserDao) {

    // Keeps the stored id, and the stored password hash when the new user has none.
    fun mergeUser(
        old: User,
        new: User
    ) = old.copy(
        username = new.username,
        displayName = new.displayName,
        timezone = new.timezone,
        isMensurationForbidden = new.isMensurationForbidden,
        roles = new.roles,
        isPoliciesAccepted = new.isPoliciesAccepted,
        passwordHash = new.passwordHash ?: old.passwordHash
    )

    suspend fun findUser(userId: Long): User? {
        return dao.getUser(userId)
    }

    suspend fun findUserByCredentials(username: String, passwordHash: String): User? {
        return dao.loginUser(username, passwordHash)
    }

    suspend fun save(user: User): Long {
        val oldUser = dao.getUser(user.id)

        return if (oldUser != null) {
            // On update the method returns the caller's own user.id. On insert it returns whatever
            // dao.insert returns.
            dao.update(mergeUser(oldUser, user))
            user.id
        } else {
            dao.insert(user)
        }
    }
}
