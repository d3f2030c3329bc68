/*
 * Pulls undesirable-behavior records changed since a given time through the repository's paged
 * sync call. It writes them to local storage together with their antecedent, behavior, consequence
 * and consequence-in-behavior types and the link rows between them. invoke requests pages from 1
 * upward with a fixed size of 10, and syncUndesirableBehaviors fetches one page and passes a
 * non-empty item list to storeBehaviors. The server's has-more-pages flag decides whether the loop
 * goes on. Every row written is marked synchronized and carries the caller's client id, and each
 * domain model passes through its matching injected mapper just before the repository save.
 */
package unnamed

import org.threeten.bp.Instant
import online.solvomex.data.api.model.ArrayDataResponse
import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.data.undesirablebehavior.api.model.UndesirableBehaviorsSynchronizeGetResponse
import online.solvomex.domain.common.undesirablebehavior.model.Antecedent
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentType
import online.solvomex.domain.common.undesirablebehavior.model.Behavior
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorType
import online.solvomex.domain.common.undesirablebehavior.model.Consequence
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehavior
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorType
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehavior
import online.solvomex.data.undesirablebehavior.model.Antecedent as AntecedentEntity
import online.solvomex.data.undesirablebehavior.model.AntecedentType as AntecedentTypeEntity
import online.solvomex.data.undesirablebehavior.model.Behavior as BehaviorEntity
import online.solvomex.data.undesirablebehavior.model.BehaviorType as BehaviorTypeEntity
import online.solvomex.data.undesirablebehavior.model.Consequence as ConsequenceEntity
import online.solvomex.data.undesirablebehavior.model.ConsequenceType as ConsequenceTypeEntity
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior as ConsequenceInBehaviorEntity
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType as ConsequenceInBehaviorTypeEntity
import online.solvomex.data.undesirablebehavior.model.UndesirableBehavior as UndesirableBehaviorEntity

/**
 * One repository serves both the network fetch and every local save, and there is one mapper per
 * stored model type.
 */
class UndesirableBehaviorGetSync(
    private val undesirableBehaviorRepository: UndesirableBehaviorRepository,
    private val antecedentMapper: Mapper<Antecedent, AntecedentEntity>,
    private val antecedentTypeMapper: Mapper<AntecedentType, AntecedentTypeEntity>,
    private val behaviorMapper: Mapper<Behavior, BehaviorEntity>,
    private val behaviorTypeMapper: Mapper<BehaviorType, BehaviorTypeEntity>,
    private val consequenceMapper: Mapper<Consequence, ConsequenceEntity>,
    private val consequenceTypeMapper: Mapper<ConsequenceType, ConsequenceTypeEntity>,
    private val consequenceInBehaviorMapper: Mapper<ConsequenceInBehavior, ConsequenceInBehaviorEntity>,
    private val consequenceInBehaviorTypeMapper: Mapper<ConsequenceInBehaviorType, ConsequenceInBehaviorTypeEntity>,
    private val undesirableBehaviorMapper: Mapper<UndesirableBehavior, UndesirableBehaviorEntity>
){
    companion object {
        private val TAG = UndesirableBehaviorGetSync::class.java.simpleName
    }

    /**
     * previousSyncTime goes to the server as epoch milliseconds, and clientId is both sent in the
     * request and written onto every saved row.
     */
    data class Params(val clientId: Long, val previousSyncTime: Instant)

    /**
     * Each save helper here only maps the domain model to its entity and hands it to the matching
     * repository save; none checks for an existing row, so whether a repeated id replaces or
     * duplicates is up to the repository.
     */
    private fun saveAntecedent(antecedent: Antecedent){
        undesirableBehaviorRepository.saveAntecedent(antecedentMapper.map(antecedent))
    }

    private fun saveAntecedentType(antecedentType: AntecedentType){
        undesirableBehaviorRepository.saveAntecedentType(antecedentTypeMapper.map(antecedentType))
    }

    private fun saveBehavior(behavior: Behavior){
        undesirableBehaviorRepository.saveBehavior(behaviorMapper.map(behavior))
    }

    private fun saveBehaviorType(behaviorType: BehaviorType){
        undesirableBehaviorRepository.saveBehaviorType(behaviorTypeMapper.map(behaviorType))
    }

    private fun saveConsequence(consequence: Consequence){
        undesirableBehaviorRepository.saveConsequence(consequenceMapper.map(consequence))
    }

    private fun saveConsequenceType(consequenceType: ConsequenceType){
        undesirableBehaviorRepository.saveConsequenceType(consequenceTypeMapper.map(consequenceType))
    }

    private fun saveConsequenceInBehavior(consequenceInBehavior: ConsequenceInBehavior){
        undesirableBehaviorRepository.saveConsequenceInBehavior(consequenceInBehaviorMapper.map(consequenceInBehavior))
    }

    private fun saveConsequenceInBehaviorType(consequenceInBehaviorType: ConsequenceInBehaviorType){
        undesirableBehaviorRepository.saveConsequenceInBehaviorType(consequenceInBehaviorTypeMapper.map(consequenceInBehaviorType))
    }

    private fun saveUndesirableBehavior(undesirableBehavior: UndesirableBehavior){
        undesirableBehaviorRepository.saveUndesirableBehavior(undesirableBehaviorMapper.map(undesirableBehavior))
    }

    /**
     * For each item the parent UndesirableBehavior is saved first, then for each of the four child
     * lists a type row followed by a link row from the parent id to the type id; for example, item
     * 7 with antecedents 3 and 4 gives one behavior save, AntecedentType saves for 3 and 4, and
     * Antecedent links 7→3 and 7→4.
     */
    private fun storeBehaviors(clientId: Long, behaviorResponses: List<UndesirableBehaviorsSynchronizeGetResponse.UndesirableBehavior>) {

        // entityId and entityType are both null when the response item has no entity.
        behaviorResponses.forEach { apiResponse ->
            val behaviorModel = UndesirableBehavior(
                id = apiResponse.id,
                clientId = clientId,
                createdAt = apiResponse.createdAt.toOffsetDateTime(),
                isSynchronized = true,
                entityId = apiResponse.entity?.id,
                entityType = apiResponse.entity?.type
            )

            // The parent is written before any child so that every link row refers to a behavior
            // already stored.
            saveUndesirableBehavior(behaviorModel)
            // Antecedent entries carry full type data, so a type shared by several behaviors is
            // saved again each time it appears.
            apiResponse.antecedents.forEach { apiAntecedentType ->
                val antecedentTypeModel = AntecedentType(
                    id  = apiAntecedentType.id,
                    text  = apiAntecedentType.text,
                    createdAt  = apiAntecedentType.createdAt.toOffsetDateTime(),
                    deletedAt  = apiAntecedentType.deletedAt?.toOffsetDateTime(),
                    isSynchronized  = true,
                    clientId  = clientId
                )
                // The type row is saved before its link so the link's typeId points at a row
                // already written.
                saveAntecedentType(antecedentTypeModel)

                val antecedentModel = Antecedent(
                    undesirableBehaviorId = apiResponse.id,
                    typeId = apiAntecedentType.id
                )
                saveAntecedent(antecedentModel)
            }

            apiResponse.behaviors.forEach { apiBehaviorType ->
                val behaviorTypeModel = BehaviorType(
                    id = apiBehaviorType.id,
                    text = apiBehaviorType.text,
                    createdAt = apiBehaviorType.createdAt.toOffsetDateTime(),
                    deletedAt = apiBehaviorType.deletedAt?.toOffsetDateTime(),
                    isSynchronized = true,
                    clientId = clientId
                )
                saveBehaviorType(behaviorTypeModel)

                val behaviorModel = Behavior(
                    undesirableBehaviorId = apiResponse.id,
                    typeId = apiBehaviorType.id
                )
                saveBehavior(behaviorModel)
            }

            apiResponse.consequence.forEach { apiConsequenceType ->
                val consequenceTypeModel = ConsequenceType(
                    id = apiConsequenceType.id,
                    text = apiConsequenceType.text,
                    createdAt = apiConsequenceType.createdAt.toOffsetDateTime(),
                    deletedAt = apiConsequenceType.deletedAt?.toOffsetDateTime(),
                    isSynchronized = true,
                    clientId = clientId
                )
                saveConsequenceType(consequenceTypeModel)

                val consequenceModel = Consequence(
                    undesirableBehaviorId = apiResponse.id,
                    typeId = apiConsequenceType.id
                )
                saveConsequence(consequenceModel)
            }
            // Same type-then-link pattern; the locals reuse the consequence names but hold
            // consequence-in-behavior models.
            apiResponse.consequenceInBehavior.forEach { apiConsequenceInBehaviorType ->
                val consequenceTypeModel = ConsequenceInBehaviorType(
                    id = apiConsequenceInBehaviorType.id,
                    text = apiConsequenceInBehaviorType.text,
                    createdAt = apiConsequenceInBehaviorType.createdAt.toOffsetDateTime(),
                    deletedAt = apiConsequenceInBehaviorType.deletedAt?.toOffsetDateTime(),
                    isSynchronized = true,
                    clientId = clientId
                )
                saveConsequenceInBehaviorType(consequenceTypeModel)

                val consequenceModel = ConsequenceInBehavior(
                    undesirableBehaviorId = apiResponse.id,
                    typeId = apiConsequenceInBehaviorType.id
                )
                saveConsequenceInBehavior(consequenceModel)
            }
        }
    }

    /**
     * Parameters arrive as pageSize then page, but the repository call below takes page then
     * pageSize, so keep both orders in step when editing either signature.
     */
    private suspend fun fetchUndesirableBehaviors(
        clientId: Long,
        previousSyncTime: Long,
        pageSize: Int,
        page: Int
    ):  ArrayDataResponse<UndesirableBehaviorsSynchronizeGetResponse.UndesirableBehavior> {
        val response = undesirableBehaviorRepository.syncUndesirableBehaviors(
            clientId,
            previousSyncTime,
            page,
            pageSize
        )
        // A failed request throws out of invoke and paging stops; pages stored earlier stay written.
        val data = response.getOrThrow().data
        return data
    }

    /**
     * Converts the sync time to epoch milliseconds, stores one page and returns the server's
     * has-more-pages flag for the caller's loop.
     */
    private suspend fun syncUndesirableBehaviors(clientId: Long,
                                                 previousSyncTime: Instant,
                                                 page: Int,
                                                 pageSize: Int)
            : Boolean {
        val response = fetchUndesirableBehaviors(
            clientId,
            previousSyncTime.toEpochMilli(),
            pageSize,
            page
        )
        // An empty page skips storing, but its has-more flag is still returned and honoured.
        if (response.getItems().isNotEmpty())
            storeBehaviors(clientId, response.getItems())
        return response.getHasMorePages()
    }

    /**
     * The do-while runs at least once, so one request is made even when nothing changed; pages are
     * awaited one after another, and there is no page cap, so the loop ends only when the server
     * reports no more pages or a request throws. Example: flags true, true, false give three
     * requests for pages 1, 2 and 3.
     */
    suspend operator fun invoke(params: Params) {
        val clientId = params.clientId
        val previousSyncTime = params.previousSyncTime

        var hasMorePages: Boolean
        // Pages are numbered from 1.
        var page = 1
        val pageSize = 10
        do {
            hasMorePages = syncUndesirableBehaviors(clientId, previousSyncTime, page, pageSize)
            page++
        } while (hasMorePages)
    }

}
