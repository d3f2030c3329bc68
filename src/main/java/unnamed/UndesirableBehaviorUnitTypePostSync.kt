/*
 * Uploads a client's non-deleted undesirable-behavior unit types as one TypeSet request, then
 * marks them synchronized locally. invoke loads the types and returns early if none remain. It
 * builds the request with toTypeSet and toRequestType and posts it. Only after the post succeeds
 * does it call the four marker use cases, one per subtype, each with the ids of that subtype.
 */
package unnamed

import online.solvomex.data.undesirablebehavior.model.AntecedentType
import online.solvomex.data.undesirablebehavior.model.BehaviorType
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType
import online.solvomex.data.undesirablebehavior.model.ConsequenceType
import online.solvomex.domain.common.undesirablebehavior.model.UnitType
import online.solvomex.network.entity.request.undesirablebehavior.Type
import online.solvomex.network.entity.request.undesirablebehavior.TypeSet

class UndesirableBehaviorUnitTypePostSync(
    private val getUndesirableBehaviourUnitTypesByClient: GetUnitTypesByClient,
    private val markAntecedentsAsSynchronizedByIds: MarkAntecedentsSynchronized,
    private val markBehaviorsAsSynchronizedByIds: MarkBehaviorsSynchronized,
    private val markConsequencesAsSynchronizedByIds: MarkConsequencesSynchronized,
    private val markConsequenceInBehaviorsAsSynchronizedByIds: MarkConsequenceInBehaviorsSynchronized,
    private val postTypeSet: PostTypeSet
) {

    data class Params(
        val clientId: Long
    )

    suspend operator fun invoke(params: Params) {
        // Only unit types that have not been deleted are posted.
        val unitTypes = getUndesirableBehaviourUnitTypesByClient.invoke(
            GetUnitTypesByClient.GetUnitTypesByClientParams(clientId = params.clientId)
        ).filter { unitType -> unitType.deletedAt == null }

        /**
         * When every type is deleted or none exist, no request is sent and nothing is marked.
         */
        if (unitTypes.isEmpty()) return

        val typeSet = toTypeSet(clientId = params.clientId, unitTypes = unitTypes)

        /**
         * getOrThrow rethrows a failed post result. On failure none of the mark steps below run,
         * and the types stay unmarked.
         */
        postTypeSet.invoke(postTypeSetParams = PostTypeSet.Params(request = typeSet)).getOrThrow()

        /**
         * Ids are split by subtype the same way toTypeSet splits them. A subtype with no entries
         * gives an empty list, which is still passed to its marker.
         */
        val antecedentsIds = unitTypes.filterIsInstance<AntecedentType>().map { unitType ->
            unitType.id
        }
        markAntecedentsAsSynchronizedByIds.invoke(
            markAntecedentSynchronizedParams = MarkAntecedentsSynchronized.Params(ids = antecedentsIds)
        )

        val behaviorsIds = unitTypes.filterIsInstance<BehaviorType>().map { it.id }
        markBehaviorsAsSynchronizedByIds.invoke(
            markBehaviorsSynchronizedParams = MarkBehaviorsSynchronized.Params(ids = behaviorsIds)
        )

        val consequencesIds = unitTypes.filterIsInstance<ConsequenceType>().map { it.id }
        markConsequencesAsSynchronizedByIds.invoke(
            markConsequencesSynchronizedParams = MarkConsequencesSynchronized.Params(ids = consequencesIds)
        )

        val consequenceBehaviorsIds =
            unitTypes.filterIsInstance<ConsequenceInBehaviorType>().map { it.id }
        markConsequenceInBehaviorsAsSynchronizedByIds.invoke(
            markConsequenceInBehaviorsSynchronizedParams = MarkConsequenceInBehaviorsSynchronized.Params(
                ids = consequenceBehaviorsIds
            )
        )
    }

    /**
     * Groups unit types by runtime subtype into four lists, keeping input order within each list.
     * A type matching none of the four subtypes is left out of the request.
     */
    fun toTypeSet(clientId: Long, unitTypes: List<UnitType>): TypeSet {
        val antecedentsTypes = unitTypes.filterIsInstance<AntecedentType>().map { antecedent ->
            toRequestType(type = antecedent)
        }
        val behaviorsTypes = unitTypes.filterIsInstance<BehaviorType>().map { behavior ->
            toRequestType(type = behavior)
        }
        val consequencesTypes = unitTypes.filterIsInstance<ConsequenceType>().map { consequence ->
            toRequestType(type = consequence)
        }
        val consequencesInBehaviorsTypes =
            unitTypes.filterIsInstance<ConsequenceInBehaviorType>().map { behavior ->
                toRequestType(type = behavior)
            }

        return TypeSet(
            clientId = clientId,
            antecedentTypes = antecedentsTypes,
            behaviorTypes = behaviorsTypes,
            consequenceTypes = consequencesTypes,
            consequenceInBehaviorTypes = consequencesInBehaviorsTypes
        )
    }

    fun toRequestType(type: UnitType): Type {
        // createdAt is converted through toInstant to epoch milliseconds, so an instant 1.5
        // seconds after the Unix epoch is sent as 1500. Precision finer than a millisecond is
        // truncated.
        return Type(
            id = type.id,
            text = type.text,
            createdAt = type.createdAt.toInstant().toEpochMilli()
        )
    }
}
