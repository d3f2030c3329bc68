/*
 * Resolves a user for an account: it requires a password token, looks the user up locally by
 * numeric id when the account has one, and falls back to the remote source when there is no id or
 * the local lookup returns null. Failed lookups throw, and invoke wraps any throw into
 * Result2.Error. A separate entry finds users by username and password in the local source only.
 */
package unnamed

import online.solvomex.domain.common.user.model.User

class GetUserUseCase(
    private val getUserFromLocalDataSourceUseCase: GetUserFromLocalDataSourceUseCase,
    private val getUserFromRemoteDataSourceUseCase: GetUserFromRemoteDataSourceUseCase
) {

    suspend fun getUser(account: AuthAccount): User {
        // check throws IllegalStateException when the flag is false, so invoke returns an Error
        // before any data source is touched.
        check(value = account.isPasswordToken) { "Unable to get user with no-password token" }
        return account.userId?.toLong()?.let { id ->
            this.getUserFromLocalDataSource(id = id)
        } ?: this.getUserFromRemoteDataSource(account = account)
    }

    private suspend fun getUserFromLocalDataSource(id: Long): User? {
        return when (val result = this.getUserFromLocalDataSourceUseCase(id)) {
            is Result2.Error -> throw IllegalStateException("Unable to get user from local data source", result.value)
            is Result2.Success -> result.value
        }
    }

    private suspend fun getUserFromLocalDataSource(username: String, password: String): User? {
        return when (val result = this.getUserFromLocalDataSourceUseCase(username, password)) {
            is Result2.Error -> throw IllegalStateException("Unable to get user from local data source", result.value)
            is Result2.Success -> result.value
        }
    }

    private suspend fun getUserFromRemoteDataSource(account: AuthAccount): User {
        return when (val result = this.getUserFromRemoteDataSourceUseCase(account)) {
            is Result2.Error -> throw IllegalStateException("Unable to get user from remote data source", result.value)
            is Result2.Success -> result.value
        }
    }

    suspend fun getUserByCredentials(username: String, password: String): User? = this.getUserFromLocalDataSource(
        username = username,
        password = password
    )

    suspend operator fun invoke(account: AuthAccount): Result2<User> = try {
        Result2.Success(value = this.getUser(account = account))
    } catch (exception: Throwable) {
        Result2.Error(exception)
    }
}
