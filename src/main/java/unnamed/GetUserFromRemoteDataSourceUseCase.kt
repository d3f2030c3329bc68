/*
 * Builds a User from the remote user-info response, merges in stored local fields, saves it, and
 * then stores the checklists and checklist answers carried in that response. invoke drives the
 * whole flow: remote fetch, mapping, local merge, user save, then grouping answers by checklist
 * and saving each group. The helper lookups throw their Error values, and invoke catches any
 * exception once, logs it and returns Result2.Error.
 */
package unnamed

import online.solvomex.data.auth.api.model.UserInfoResponse
import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.user.model.User
import online.solvomex.data.protocol.model.Checklist as dbChecklist
import online.solvomex.data.protocol.model.ChecklistAnswer as dbChecklistAnswer

class GetUserFromRemoteDataSourceUseCase(
    private val getChecklistBySId: GetChecklistBySid,
    private val getUserFromLocalDataSourceUseCase: GetUserFromLocalDataSourceUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val userResponseModelToUserModelMapper: Mapper<UserInfoResponse.User, User>,
    private val userRepository: ClientUserRepository,
    private val protocolRepository: ProtocolRepository,
    private val checklistModelToChecklistEntityMapper: Mapper<Checklist, dbChecklist>,
    private val checklistAnswerModelToChecklistAnswerEntityMapper: Mapper<ChecklistAnswer, dbChecklistAnswer>,
    private val log: Logger
) {
    /**
     * Unwraps the local lookup and rethrows its failure, which invoke turns into an Error result.
     */
    suspend fun getUserById(id: Long): User? {
        val result = getUserFromLocalDataSourceUseCase(id)
        if (result is Result2.Error) throw result.value
        return (result as Result2.Success<User?>).value
    }

    /**
     * authAccount is not read here, since the repository call takes no arguments; an Error result
     * is thrown for invoke to catch.
     */
    suspend fun getUserByTokenFromRemoteDataSource(authAccount: AuthAccount): UserInfoResponse {
        val result = userRepository.getUserInfo()
        if (result is Result2.Error) throw result.value
        return (result as Result2.Success<UserInfoResponse>).value
    }

    suspend operator fun invoke(authAccount: AuthAccount): Result2<User> = try {
        val userInfoResponse = getUserByTokenFromRemoteDataSource(authAccount)
        val responseUser = userInfoResponse.data
        var user = userResponseModelToUserModelMapper.map(responseUser)
        // When a local user with the same id exists, its isPoliciesAccepted and passwordHash
        // replace the values mapped from the server.
        getUserById(user.id)?.also {
            user = user.copy(
                isPoliciesAccepted = it.isPoliciesAccepted,
                passwordHash = it.passwordHash
            )
        }
        // A non-null hash on the account overrides both the server value and the local value.
        authAccount.passwordHash?.let { hash ->
            user = user.copy(passwordHash = hash)
        }
        // The user is saved before checklists, so a later checklist error returns Error with the
        // user already saved.
        saveUserUseCase(user)

        // Each answer is paired with a Checklist built from its type, or with null when type is
        // null. Grouping then relies on how Checklist defines equality, and all answers without a
        // type fall into a single null group.
        responseUser.checkListSettings.checklistAnswers.map { checklistAnswerResponse ->
            checklistAnswerResponse.type?.let { type ->
                Checklist(
                    title = type.title,
                    description = type.description,
                    sid = type.id
                )
            } to ChecklistAnswer(
                sid = checklistAnswerResponse.id,
                checklistId = checklistAnswerResponse.type?.id,
                title = checklistAnswerResponse.placeholder,
                description = checklistAnswerResponse.descriptionPlaceholder,
                customTitle = checklistAnswerResponse.title,
                color = checklistAnswerResponse.color,
                isHimself = checklistAnswerResponse.isHimself,
                isPrompt = checklistAnswerResponse.isPrompt,
                index = checklistAnswerResponse.index,
                level = checklistAnswerResponse.level,
                userId = user.id,
            )
        }.groupBy({ it.first }, { it.second }).forEach { (checklist, checklistAnswers) ->
            checklist?.let(checklistModelToChecklistEntityMapper::map)?.also { checklist ->
                protocolRepository.saveChecklists(arrayOf(checklist))
            }
            // This step runs after the group's checklist has been saved, and then looks it up by
            // its server sid. An answer with no checklistId ends with a null checklistId.
            checklistAnswerModelToChecklistAnswerEntityMapper.mapList(checklistAnswers)
                .mapNotNull { checklistAnswer ->
                    // id чек-листа с сервера заменяем на id локального чек-листа
                    val localChecklist = checklistAnswer.checklistId?.let { remoteId ->
                        getChecklistBySId.getChecklist(
                            GetChecklistBySid.GetChecklistParams(
                                remoteId
                            )
                        )
                    }
                    // If the copy throws, the answer is logged and dropped by mapNotNull instead
                    // of failing the whole batch.
                    runCatching {
                        checklistAnswer.copy(
                            checklistId = localChecklist?.id
                        )
                    }.onFailure { reason ->
                        log.error("Unable to update checklist answer", reason)
                    }.getOrNull()
                }.also { checklistAnswers ->
                    protocolRepository.saveChecklistAnswers(user.id, checklistAnswers.toTypedArray())
                }
        }
        // This is reached only after every group has been saved; any exception above skips it.
        Result2.Success(user)
    } catch (reason: Throwable) {
        log.error("Unable to get user info", reason)
        Result2.Error(reason)
    }
}
