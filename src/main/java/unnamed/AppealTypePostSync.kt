/*
 * Pushes a client's appeal types that have no deletion time to the server, then marks those same
 * ids as synchronized. invoke loads the client's types, keeps the ones whose deletedAt is null,
 * converts them with toTypeSet and sends them. Marking runs only after syncTypes succeeds, because
 * getOrThrow throws on failure and stops invoke before that step.
 */
package unnamed

import javax.inject.Inject
import online.solvomex.domain.common.appeal.model.AppealType
import online.solvomex.network.entity.request.appeal.Type
import online.solvomex.network.entity.request.appeal.TypeSet

class AppealTypePostSync @Inject constructor(
    private val appealRepository: AppealRepository,
    private val getAppealTypesByClient: GetAppealTypesByClient,
    private val markTypesAsSynchronizedByIds: ItemIdsUseCase,
) {
    data class Params(
        val clientId: Long,
    )

    suspend operator fun invoke(params: Params) {
        val types =
            getAppealTypesByClient(GetAppealTypesByClient.Params(params.clientId))

        val unsyncedTypes = types.filter {
            null == it.deletedAt
        }

        /**
         * When no type qualifies, no request is sent and nothing is marked.
         */
        if (unsyncedTypes.isEmpty()) return

        val typeSet = toTypeSet(clientId = params.clientId, types = unsyncedTypes)

        appealRepository.syncTypes(typeSet).getOrThrow()

        markTypesAsSynchronizedByIds.execute(ItemIdsUseCase.Params(
            unsyncedTypes.map(AppealType::id)
        ))
    }

    fun toTypeSet(clientId: Long, types: List<AppealType>): TypeSet {
        val typeSet = TypeSet(
            clientId = clientId,
            types = types.map {
                // createdAt is sent as the epoch milliseconds of its instant.
                Type(
                        id = it.id,
                        text = it.text,
                        createdAt = it.createdAt.toInstant().toEpochMilli(),
                )
            }
        )

        return typeSet
    }
}
