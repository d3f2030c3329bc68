/*
 * Pulls undesirable-behavior unit types for one client from the repository page by page and stores
 * them locally. invoke starts at page 1 with 10 items per page and calls
 * syncUndesirableBehaviorUnitTypes once per page until a response reports no more pages. Each page
 * is fetched through fetchUndesirableBehaviorUnitTypes, which throws on a repository error, so one
 * failed page ends the whole sync after earlier pages were already handed to the repository.
 * saveUnitTypes sorts each item into one of four domain types, maps it to its data entity and
 * passes the whole page to the repository in a single call.
 */
package unnamed

import org.threeten.bp.Instant
import online.solvomex.data.api.model.ArrayDataResponse
import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.data.undesirablebehavior.api.model.UndesirableBehaviorUnitTypesSynchronizeGetResponse
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentType
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorType
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorType
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType

class UndesirableBehaviorUnitTypeGetSync(
    private val undesirableBehaviorRepository: UndesirableBehaviorRepository,
    private val antecedentTypeModelToAntecedentTypeEntityMapper: Mapper<AntecedentType, online.solvomex.data.undesirablebehavior.model.AntecedentType>,
    private val behaviorTypeModelToBehaviorTypeEntityMapper: Mapper<BehaviorType, online.solvomex.data.undesirablebehavior.model.BehaviorType>,
    private val consequenceTypeModelToConsequenceTypeEntityMapper: Mapper<ConsequenceType, online.solvomex.data.undesirablebehavior.model.ConsequenceType>,
    private val consequenceInBehaviorTypeModelToConsequenceInBehaviorTypeEntityMapper: Mapper<ConsequenceInBehaviorType, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType>
) {

    companion object {
        private val TAG = UndesirableBehaviorUnitTypeGetSync::class.java.simpleName
    }

    /**
     * previousSyncTime is sent to the repository as epoch milliseconds, not as an Instant.
     */
    data class Params(
        val clientId: Long,
        val previousSyncTime: Instant
    )

    suspend operator fun invoke(
        params: Params
    ) {
        /**
         * Pages are 1-based, and the do-while makes at least one request even when nothing changed
         * since previousSyncTime.
         */
        var page = 1
        val perPage = 10
        var hasMorePages: Boolean
        do {
            hasMorePages = syncUndesirableBehaviorUnitTypes(
                clientId = params.clientId,
                previousSyncTime = params.previousSyncTime,
                page = page,
                perPage = perPage
            )
            // The counter also advances after the last page; the loop ends on the server's flag,
            // not on this value.
            page++
        } while (hasMorePages)
    }

    /**
     * Unwraps the repository result: a Success yields its data list wrapper, and an Error's
     * exception is thrown to the caller instead of being returned.
     */
    suspend fun fetchUndesirableBehaviorUnitTypes(
        clientId: Long,
        previousSyncTime: Long,
        perPage: Int,
        page: Int
    ): ArrayDataResponse<UndesirableBehaviorUnitTypesSynchronizeGetResponse.UnitType> {
        // syncUnitTypes receives page before perPage, positionally, which differs from the
        // parameter order of this method.
        val response = undesirableBehaviorRepository
            .syncUnitTypes(
                clientId,
                previousSyncTime,
                page,
                perPage
            )
        return when (response) {
            is Result2.Success -> response.value.data
            is Result2.Error -> throw response.value
        }
    }

    /**
     * Every item is marked synchronized and given the caller's clientId. The whole list is mapped
     * before the repository call, so one unsupported item throws IllegalStateException and nothing
     * from that page is saved.
     */
    fun saveUnitTypes(clientId: Long, unitTypes: List<UndesirableBehaviorUnitTypesSynchronizeGetResponse.UnitType>) {
        undesirableBehaviorRepository.saveUnitTypes(
            *unitTypes.map { modelUnitType ->
                when {
                    // The kind checks run in this order and the first true one wins, so an item
                    // matching several checks is saved as the earliest matching type.
                    modelUnitType.isAntecedent() -> {
                        // A null deletedAt stays null; only a present value is converted to
                        // OffsetDateTime.
                        antecedentTypeModelToAntecedentTypeEntityMapper.map(
                            AntecedentType(
                                id = modelUnitType.id,
                                text = modelUnitType.text,
                                createdAt = modelUnitType.createdAt.toOffsetDateTime(),
                                deletedAt = modelUnitType.deletedAt?.toOffsetDateTime(),
                                isSynchronized = true,
                                clientId = clientId
                            )
                        )
                    }

                    modelUnitType.isBehavior() -> {
                        behaviorTypeModelToBehaviorTypeEntityMapper.map(
                            BehaviorType(
                                id = modelUnitType.id,
                                text = modelUnitType.text,
                                createdAt = modelUnitType.createdAt.toOffsetDateTime(),
                                deletedAt = modelUnitType.deletedAt?.toOffsetDateTime(),
                                isSynchronized = true,
                                clientId = clientId
                            )
                        )
                    }

                    modelUnitType.isConsequence() -> {
                        consequenceTypeModelToConsequenceTypeEntityMapper.map(
                            ConsequenceType(
                                id = modelUnitType.id,
                                text = modelUnitType.text,
                                createdAt = modelUnitType.createdAt.toOffsetDateTime(),
                                deletedAt = modelUnitType.deletedAt?.toOffsetDateTime(),
                                isSynchronized = true,
                                clientId = clientId
                            )
                        )
                    }

                    modelUnitType.isConsequenceInBehavior() -> {
                        consequenceInBehaviorTypeModelToConsequenceInBehaviorTypeEntityMapper.map(
                            ConsequenceInBehaviorType(
                                id = modelUnitType.id,
                                text = modelUnitType.text,
                                createdAt = modelUnitType.createdAt.toOffsetDateTime(),
                                deletedAt = modelUnitType.deletedAt?.toOffsetDateTime(),
                                isSynchronized = true,
                                clientId = clientId
                            )
                        )
                    }

                    else -> error("Unsupported unit type")
                }
            }.toTypedArray()
        )
    }

    suspend fun syncUndesirableBehaviorUnitTypes(
        clientId: Long,
        previousSyncTime: Instant,
        page: Int,
        perPage: Int
    ): Boolean {
        // The Instant becomes epoch milliseconds; for example, one second after the epoch is sent
        // as 1000.
        val unitTypesResponse = fetchUndesirableBehaviorUnitTypes(
            clientId = clientId,
            previousSyncTime = previousSyncTime.toEpochMilli(),
            page = page,
            perPage = perPage
        )

        // An empty page skips the repository save but still returns the page's more-pages flag.
        if(unitTypesResponse.getItems().isNotEmpty()) {
            saveUnitTypes(
                clientId = clientId,
                unitTypes = unitTypesResponse.getItems()
            )
        }

        // This flag alone decides whether invoke requests the next page.
        return unitTypesResponse.getHasMorePages()
    }

}
