/*
 * Records one undesirable-behavior entry for a client: it loads the client, stores every offered
 * unit type across four categories, then writes a header row and one link row for each selected
 * item. doWork drives the whole flow and the private save helpers each make one repository call.
 * Every helper unwraps a DataResult and rethrows the error's exception, so the first failing write
 * stops all later ones. Writes run in a fixed order: types, then the header, then antecedents,
 * behaviors, consequences and consequence-in-behavior links. Every header and link row carries the
 * same newly generated id.
 */
package unnamed

import java.util.UUID
import online.solvomex.data.undesirablebehavior.model.Antecedent as AntecedentDb
import online.solvomex.data.undesirablebehavior.model.AntecedentType as AntecedentTypeDb
import online.solvomex.data.undesirablebehavior.model.Behavior as BehaviorDb
import online.solvomex.data.undesirablebehavior.model.BehaviorType as BehaviorTypeDb
import online.solvomex.data.undesirablebehavior.model.Consequence as ConsequenceDb
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior as ConsequenceInBehaviorDb
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType as ConsequenceInBehaviorTypeDb
import online.solvomex.data.undesirablebehavior.model.ConsequenceType as ConsequenceTypeDb
import online.solvomex.data.undesirablebehavior.model.UndesirableBehavior as UndesirableBehaviorDb
import online.solvomex.data.undesirablebehavior.model.UnitType
import online.solvomex.domain.common.undesirablebehavior.model.Antecedent
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentType
import online.solvomex.domain.common.undesirablebehavior.model.Behavior
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorType
import online.solvomex.domain.common.undesirablebehavior.model.Consequence
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehavior
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorType
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehavior
import online.solvomex.domain.common.user.model.Client
import org.threeten.bp.OffsetDateTime

/**
 * Use case taking Params and returning Unit; each injected mapper turns one domain model into its
 * database entity for the repository.
 */
class SaveUndesirableBehavior(
    private val undesirableBehaviorRepository: UndesirableBehaviorRepository,
    private val getClientUseCase: GetClientUseCase,
    private val antecedentModelToAntecedentEntityMapper: Mapper<Antecedent, AntecedentDb>,
    private val antecedentTypeModelToAntecedentTypeEntityMapper: Mapper<AntecedentType, AntecedentTypeDb>,
    private val behaviorModelToBehaviorEntityMapper: Mapper<Behavior, BehaviorDb>,
    private val behaviorTypeModelToBehaviorTypeEntityMapper: Mapper<BehaviorType, BehaviorTypeDb>,
    private val consequenceModelToConsequenceEntityMapper: Mapper<Consequence, ConsequenceDb>,
    private val consequenceTypeModelToConsequenceTypeEntityMapper: Mapper<ConsequenceType, ConsequenceTypeDb>,
    private val consequenceInBehaviorModelToConsequenceInBehaviorEntityMapper: Mapper<ConsequenceInBehavior, ConsequenceInBehaviorDb>,
    private val consequenceInBehaviorTypeModelToConsequenceInBehaviorTypeEntityMapper: Mapper<ConsequenceInBehaviorType, ConsequenceInBehaviorTypeDb>,
    private val undesirableBehaviorModelToUndesirableBehaviorEntityMapper: Mapper<UndesirableBehavior, UndesirableBehaviorDb>,
) : SuspendInteractor<SaveUndesirableBehavior.Params, Unit>() {

    /**
     * Runs as a suspend function, so only the client lookup can suspend; every repository save
     * here is a plain call.
     */
    override suspend fun doWork(params: Params) {
        // checkNotNull throws IllegalStateException when the client lookup yields null, and lookup
        // errors are rethrown by getClient before this point.
        val client = checkNotNull(getClient(params.clientId))

        // Все типы
        val allTypes = mutableSetOf<UnitType>().apply {
            // All items are mapped here, whether they are selected or not, and the mutable set
            // collapses entities that compare equal across categories.
            addAll(antecedentTypeModelToAntecedentTypeEntityMapper.mapSet(params.antecedents.items as Set<AntecedentType>))
            addAll(behaviorTypeModelToBehaviorTypeEntityMapper.mapSet(params.behaviors.items as Set<BehaviorType>))
            addAll(consequenceTypeModelToConsequenceTypeEntityMapper.mapSet(params.consequence.items as Set<ConsequenceType>))
            addAll(consequenceInBehaviorTypeModelToConsequenceInBehaviorTypeEntityMapper.mapSet(params.consequenceInBehavior.items as Set<ConsequenceInBehaviorType>))
        }

        // The collected types go to the repository in a single vararg call before the header or
        // any link is written.
        saveUnitTypes(*allTypes.toTypedArray())

        // A random UUID string serves as the header's id and as the first argument of every link
        // row built below.
        val behaviorId = UUID.randomUUID().toString()

        // Example: items A1, A2, A3 with selectedIds A1, A3, X9 give two antecedents linking
        // behaviorId to A1 and to A3; X9 yields nothing because it is not among the items, and
        // filterIsInstance drops items of any other subtype.
        val antecedents = params.antecedents.items
            .filter { it.id in params.antecedents.selectedIds }
            .filterIsInstance<AntecedentType>()
            .map { Antecedent(behaviorId, it.id) }

        val behaviors = params.behaviors.items
            .filter { it.id in params.behaviors.selectedIds }
            .filterIsInstance<BehaviorType>()
            .map { Behavior(behaviorId, it.id) }

        val consequences = params.consequence.items
            .filter { it.id in params.consequence.selectedIds }
            .filterIsInstance<ConsequenceType>()
            .map { Consequence(behaviorId, it.id) }

        val consequencesInBehaviors = params.consequenceInBehavior.items
            .filter { it.id in params.consequenceInBehavior.selectedIds }
            .filterIsInstance<ConsequenceInBehaviorType>()
            .map { ConsequenceInBehavior(behaviorId, it.id) }

        // createdAt is taken in the client's own time zone, and sessionId and sessionType pass
        // through even when they are null.
        saveUndesirableBehavior(
            undesirableBehaviorModelToUndesirableBehaviorEntityMapper.map(
                UndesirableBehavior(
                    id = behaviorId,
                    clientId = client.id,
                    createdAt = OffsetDateTime.now(client.timeZone),
                    entityId = params.sessionId,
                    entityType = params.sessionType
                )
            )
        )

        // When nothing is selected in a category, the matching save helper is still called, just
        // with no arguments.
        saveAntecedents(*antecedentModelToAntecedentEntityMapper.mapList(antecedents).toTypedArray())

        saveBehaviors(*behaviorModelToBehaviorEntityMapper.mapList(behaviors).toTypedArray())

        saveConsequences(*consequenceModelToConsequenceEntityMapper.mapList(consequences).toTypedArray())

        saveConsequenceInBehaviors(*consequenceInBehaviorModelToConsequenceInBehaviorEntityMapper.mapList(consequencesInBehaviors).toTypedArray())
    }

    /**
     * Returns the client from a Success result, and throws the carried exception on Error.
     */
    private suspend fun getClient(clientId: Long) =
        when (val result = getClientUseCase(GetClientUseCase.Params(clientId))) {
            is DataResult.Success -> result.data
            is DataResult.Error -> throw result.exception
        }

    /**
     * Same pattern as every save helper: spreads the entities into the repository call and returns
     * Success data or throws.
     */
    private fun saveAntecedents(vararg antecedents: AntecedentDb) =
        when (val result = undesirableBehaviorRepository.saveAntecedents(*antecedents)) {
            is DataResult.Success -> result.data
            is DataResult.Error -> throw result.exception
        }

    /**
     * Writes the behavior links.
     */
    private fun saveBehaviors(vararg antecedents: BehaviorDb) =
        when (val result = undesirableBehaviorRepository.saveBehaviors(*antecedents)) {
            is DataResult.Success -> result.data
            is DataResult.Error -> throw result.exception
        }

    /**
     * Writes the consequence-in-behavior links through saveConsequencesInBehavior.
     */
    private fun saveConsequenceInBehaviors(vararg antecedents: ConsequenceInBehaviorDb) =
        when (val result = undesirableBehaviorRepository.saveConsequencesInBehavior(*antecedents)) {
            is DataResult.Success -> result.data
            is DataResult.Error -> throw result.exception
        }

    /**
     * Writes the consequence links.
     */
    private fun saveConsequences(vararg antecedents: ConsequenceDb) =
        when (val result = undesirableBehaviorRepository.saveConsequences(*antecedents)) {
            is DataResult.Success -> result.data
            is DataResult.Error -> throw result.exception
        }

    /**
     * Writes the single header row built in doWork.
     */
    private fun saveUndesirableBehavior(behavior: UndesirableBehaviorDb) =
        when (val result = undesirableBehaviorRepository.saveUndesirableBehavior(behavior)) {
            is DataResult.Success -> result.data
            is DataResult.Error -> throw result.exception
        }

    /**
     * Writes the deduplicated set of types gathered at the start of doWork.
     */
    private fun saveUnitTypes(vararg types: UnitType) =
        when (val result = undesirableBehaviorRepository.saveUnitTypes(*types)) {
            is DataResult.Success -> result.data
            is DataResult.Error -> throw result.exception
        }

    /**
     * Input for one save: the client id, four categories of offered and chosen items, and an
     * optional session id and type stored on the header.
     */
    data class Params(
        val clientId: Long,
        val antecedents: UnitTypes,
        val behaviors: UnitTypes,
        val consequence: UnitTypes,
        val consequenceInBehavior: UnitTypes,
        val sessionId: String?,
        val sessionType: String?,
    ) {

        /**
         * items holds the options offered and selectedIds the chosen ones; both default to empty,
         * which yields no types and no links for that category.
         */
        data class UnitTypes(
            val items: Set<online.solvomex.domain.common.undesirablebehavior.model.UnitType> = emptySet(),
            val selectedIds: Set<String> = emptySet(),
        )
    }
}
