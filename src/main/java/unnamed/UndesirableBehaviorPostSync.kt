/*
 * Uploads one client's undesirable behavior records that are not yet synchronized. It reads them,
 * converts them into a network UndesirableBehaviorSet, posts the set, and then marks those same
 * ids as synchronized. Marking only runs after getOrThrow returns, so a failed post throws and
 * leaves the records pending. During conversion, every timestamp becomes epoch milliseconds and an
 * entity missing its id or type is dropped.
 */
package unnamed

import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehaviorDetailed
import online.solvomex.network.entity.request.undesirablebehavior.Entity
import online.solvomex.network.entity.request.undesirablebehavior.Type
import online.solvomex.network.entity.request.undesirablebehavior.UndesirableBehavior
import online.solvomex.network.entity.request.undesirablebehavior.UndesirableBehaviorSet

class UndesirableBehaviorPostSync(
    private val getNotSynchronizedUndesirableBehaviorsByClient: GetNotSynchronizedUndesirableBehaviorsByClient,
    private val markUndesirableBehaviorsAsSynchronizedByIds: MarkUndesirableBehaviorsAsSynchronizedByIds,
    private val postUndesirableBehaviorSet: PostUndesirableBehaviorSet
) {

    suspend operator fun invoke(params: Params) {
        val behaviors = getNotSynchronizedUndesirableBehaviorsByClient.getByClient(
            GetNotSynchronizedUndesirableBehaviorsByClient.Params(clientId = params.clientId)
        )

        // An empty list returns before any network call, so an empty set is never posted.
        if (behaviors.isEmpty()) {
            return // Nothing to sync
        }

        // getOrThrow turns a failed post into an exception, which leaves invoke before the marking
        // step.
        postUndesirableBehaviorSet.invoke(PostUndesirableBehaviorSet.Params(behaviors.toBehaviorSet()))
            .getOrThrow()

        // The ids come from the list read above, so records created after that read stay
        // unsynchronized until a later run.
        markUndesirableBehaviorsAsSynchronizedByIds(
            MarkUndesirableBehaviorsAsSynchronizedByIds.Params(
                behaviors.map { it.undesirableBehavior.id }
            )
        )
    }

    /**
     * Builds one network item per detailed record, keeping the list order, and converts all four
     * type lists the same way (id, text and createdAt).
     */
    fun List<UndesirableBehaviorDetailed>.toBehaviorSet(): UndesirableBehaviorSet {
        return UndesirableBehaviorSet(
            items = this.map {
                // Timestamps go through toInstant and are sent as epoch milliseconds.
                UndesirableBehavior(
                    id = it.undesirableBehavior.id,
                    clientId = it.undesirableBehavior.clientId,
                    antecedentTypes = it.antecedents.map { antecedent ->
                        Type(
                            id = antecedent.type.id,
                            text = antecedent.type.text,
                            createdAt = antecedent.type.createdAt.toInstant().toEpochMilli()
                        )
                    },
                    behaviorTypes = it.behaviors.map { behavior ->
                        Type(
                            id = behavior.type.id,
                            text = behavior.type.text,
                            createdAt = behavior.type.createdAt.toInstant().toEpochMilli()
                        )
                    },
                    consequenceTypes = it.consequences.map { consequence ->
                        Type(
                            id = consequence.type.id,
                            text = consequence.type.text,
                            createdAt = consequence.type.createdAt.toInstant().toEpochMilli()
                        )
                    },
                    consequenceInBehaviorTypes = it.consequenceInBehaviors.map { consequenceInB ->
                        Type(
                            id = consequenceInB.type.id,
                            text = consequenceInB.type.text,
                            createdAt = consequenceInB.type.createdAt.toInstant().toEpochMilli()
                        )
                    },
                    entity = Entity(
                        id = it.undesirableBehavior.entityId,
                        type = it.undesirableBehavior.entityType
                    ).let { entity ->
                        if (entity.id == null || entity.type == null) {
                            // If either the id or the type is missing, no entity is sent; for
                            // example, id 5 with a null type gives null.
                            null
                        } else {
                            entity
                        }
                    },
                    createdAt = it.undesirableBehavior.createdAt.toInstant().toEpochMilli()
                )
            }
        )
    }

    /**
     * Identifies the client whose pending records are read, posted and marked.
     */
    data class Params(
        val clientId: Long
    )
}
