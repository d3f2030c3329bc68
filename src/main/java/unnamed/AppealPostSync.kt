package unnamed

import online.solvomex.network.entity.request.appeal.Appeal
import online.solvomex.network.entity.request.appeal.AppealSet
import online.solvomex.network.entity.request.appeal.Entity
import online.solvomex.network.entity.request.appeal.Type

/** Sends the client's appeals that the server does not have yet, with their types, as one set; then marks them synchronised. */
class AppealPostSync(
    private val appealRepository: AppealRepository,
    private val getNotSynchronizedAppeals: GetNotSynchronizedAppeals,
    private val markAppealsAsSynchronized: RemoveIdsUseCase,
) {
    data class Params(val clientId: Long)

    suspend operator fun invoke(params: Params) {
        val appeals = getNotSynchronizedAppeals.getNotSynchronizedAppeals(
            GetNotSynchronizedAppeals.GetNotSynchronizedAppealsParams(params.clientId),
        )
        if (appeals.isEmpty()) return
        // A refused set throws here, so nothing is marked and the appeals are sent again next time.
        appealRepository.postAppeals(
            AppealSet(
                appeals.map { (appeal, type) ->
                    Appeal(
                        appeal.id,
                        appeal.clientId,
                        Type(type.id, type.text, type.createdAt.toInstant().toEpochMilli()),
                        appeal.entityId?.let { Entity(it, appeal.entityType) },
                        appeal.createdAt.toInstant().toEpochMilli(),
                    )
                },
            ),
        ).getOrThrow()
        markAppealsAsSynchronized.removeByIds(RemoveIdsUseCase.Params(appeals.map { it.appeal.id }))
    }
}
