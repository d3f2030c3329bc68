package unnamed

import online.solvomex.domain.common.user.model.User

class SaveUserUseCase(
    private val userRepository: ClientUserRepository,
    private val userModelToUserEntityMapper: Mapper<User, online.solvomex.data.user.model.User>
) {

    /**
     * Never throws: any failure while mapping or inserting comes back as Result2.Error wrapping the
     * cause.
     */
    suspend operator fun invoke(user: User): Result2<Unit> {
        return try {
            saveUser(user)
            Result2.Success(Unit)
        } catch (e: Throwable) {
            Result2.Error(IllegalStateException("Unable to save user", e))
        }
    }

    private suspend fun saveUser(user: User) {
        userRepository.insertUser(userModelToUserEntityMapper.map(user))
    }
}
