/*
 * Records the appeals a client selected. It loads the client, saves every given appeal type, then
 * builds one new appeal for each selected type and saves them all in one call. Each step turns an
 * error result into a thrown exception, so a failure stops every later step; the types are
 * therefore saved before any appeal is written.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import java.util.UUID
import online.solvomex.domain.common.appeal.model.Appeal
import online.solvomex.domain.common.appeal.model.AppealDetailed
import online.solvomex.domain.common.appeal.model.AppealType
import online.solvomex.domain.common.user.model.Client

class CreateAppealsUseCase(
    private val appealRepository: AppealRepository,
    private val getClientUseCase: GetClientUseCase,
    private val appealTypeModelToAppealTypeEntityMapper: Mapper<AppealType, online.solvomex.data.appeal.model.AppealType>,
    private val appealWithTypeModelToAppealWithTypeResultModelMapper: Mapper<AppealDetailed, AppealWithType2>
) : SuspendInteractor<CreateAppealsUseCase.Params, Unit>() {
    data class Params(
        val clientId: Long,
        val appealTypes: List<AppealType>,
        val selectedAppealTypeIds: List<String>,
        val sessionId: String?,
        val sessionType: String?
    )

    override suspend fun doWork(params: Params) {
        /**
         * Throws IllegalStateException when the client lookup succeeds with no client; the
         * client's time zone is needed below for each appeal's creation time.
         */
        val client = checkNotNull(getClient(params.clientId))
        /**
         * Saves all passed types, selected or not.
         */
        ListMapper.map(appealTypeModelToAppealTypeEntityMapper, params.appealTypes)
            .toTypedArray()
            .also {
                saveAppealTypes(*it)
            }

        /**
         * Only types whose id is in the selection become appeals. For example, types A, B and C
         * with the selection [B, X] give one appeal, for B; X matches no type and is ignored. Each
         * appeal gets a fresh random UUID and the current time in the client's zone, and is linked
         * to the optional session id and type.
         */
        params.appealTypes
            .filter { params.selectedAppealTypeIds.contains(it.id) }
            .map { appealType ->

                Appeal(
                    clientId = params.clientId,
                    createdAt = OffsetDateTime.now(client.timeZone),
                    typeId = appealType.id,
                    id = UUID.randomUUID().toString(),
                    entityId = params.sessionId,
                    entityType = params.sessionType
                ) to appealType
            }.map { (appeal, appealType) ->
                AppealDetailed(appeal, appealType)
            }
            .run {
                ListMapper.map(appealWithTypeModelToAppealWithTypeResultModelMapper, this).toTypedArray()
            }
            .run {
                saveAppeals(*this)
            }
    }

    /**
     * A success may still carry null, which doWork rejects; an error rethrows its exception.
     */
    private suspend fun getClient(clientId: Long): Client? {
        return when (val result =
            getClientUseCase.invoke(GetClientUseCase.Params(clientId))) {
            is DataResult.Success -> return result.data
            is DataResult.Error -> throw result.exception
        }
    }

    private fun saveAppealTypes(vararg list: online.solvomex.data.appeal.model.AppealType) {
        return when (val result = appealRepository.saveAppealTypes(*list)) {
            is DataResult.Success -> return
            is DataResult.Error -> throw result.exception
        }
    }

    /**
     * Like saveAppealTypes, this returns normally only on success.
     */
    private fun saveAppeals(vararg list: AppealWithType2) {
        return when (val result = appealRepository.saveAppeals(*list)) {
            is DataResult.Success -> return
            is DataResult.Error -> throw result.exception
        }
    }
}
