/*
 * Looks up a user stored locally, either by id or by username and password, and maps the
 * data-layer user to the domain user. The two plain lookup methods let exceptions escape and
 * return null when no user matches. The two invoke overloads call those methods and wrap the
 * outcome in Result2, so callers can choose between exceptions and wrapped results.
 */
package unnamed

import online.solvomex.data.user.model.User

class GetUserFromLocalDataSourceUseCase(
    private val userRepository: ClientUserRepository,
    private val userEntityToUserModelMapper: Mapper<User, online.solvomex.domain.common.user.model.User>,
) {
    suspend fun getUserById(id: Long): online.solvomex.domain.common.user.model.User? {
        val user = userRepository.getLocalUser(id)
        return user?.let { userEntityToUserModelMapper.map(it) }
    }

    suspend fun getUserByUsernameAndPassword(
        username: String,
        password: String
    ): online.solvomex.domain.common.user.model.User? {
        // Username and password go to the repository unchanged; this class does no matching or
        // hashing of its own.
        val user = userRepository.getLocalUserByCredentials(username, password)
        return user?.let { userEntityToUserModelMapper.map(it) }
    }

    // Any error thrown by the lookup is returned as Result2.Error.
    suspend operator fun invoke(id: Long): Result2<online.solvomex.domain.common.user.model.User?> {
        return try {
            // Success may hold null when no user has that id.
            Result2.Success(getUserById(id))
        } catch (e: Throwable) {
            Result2.Error(e)
        }
    }

    suspend operator fun invoke(
        username: String,
        password: String
    ): Result2<online.solvomex.domain.common.user.model.User?> {
        // Any Throwable becomes Result.Error, while a user that is not found still comes back as
        // Result2.Success(null).
        return try {
            Result2.Success(
                getUserByUsernameAndPassword(
                    username,
                    password
                )
            )
        } catch (e: Throwable) {
            Result2.Error(e)
        }
    }
}
