/*
 * Supplies the list screen's starting state for one client and assembles the mapper that turns
 * detailed domain undesirable-behaviour records into the screen's models. BehaviorModule's
 * assembling method does the combining. Antecedents and consequences are converted inline here,
 * and behaviours go through behaviorMapper. Each call builds fresh module and mapper instances, so
 * nothing is shared between calls.
 */
package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentDetailed
import online.solvomex.domain.common.undesirablebehavior.model.Behavior
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceDetailed
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehaviorDetailed
import online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentDetailed as AntecedentDetailedUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.Behavior as BehaviorUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.Consequence as ConsequenceUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceDetailed as ConsequenceDetailedUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceType as ConsequenceTypeUi
import online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehaviorDetailed as UndesirableBehaviorDetailedUi
import online.solvomex.ui.screen.undesirablebehavior.list.model.DateRange

/** The undesirable-behaviour list screen's client, its first state, and the records' mapping from the domain to the screen. */
class UndesirableBehaviorListModule(@JvmField val clientId: Long) {
    /**
     * The date range covers the last seven days, inclusive: six days before today through today,
     * so on the 10th it runs from the 4th to the 10th. The state also starts connected, with an
     * empty list, three false flags, no leading value and a trailing 1.
     */
    fun provideState() = UndesirableBehaviorListViewUiState(
        null, clientId, ConnectionState.CONNECTED, DateRange(LocalDate.now().minusDays(6), LocalDate.now()), false, false, false, emptyList(), 1,
    )

    /**
     * Keeps only the behaviour's record id and its type id.
     */
    fun behaviorMapper(): Mapper<Behavior, BehaviorUi> = mapper { BehaviorUi(it.undesirableBehaviorId, it.typeId) }

    fun undesirableBehaviorDetailedUiMapper(): Mapper<UndesirableBehaviorDetailed, UndesirableBehaviorDetailedUi> {
        // A fresh BehaviorModule supplies the antecedent and antecedent-type mappers, the
        // behaviour-detail and consequence-in-behaviour pieces, and the method that assembles them
        // all.
        val behaviors = BehaviorModule()
        val antecedent = behaviors.antecedentUiMapper()
        val antecedentType = behaviors.antecedentTypeUiMapper()
        return behaviors.provideUndesirableBehaviorDetailedMapper(
            UndesirableBehaviorConverter(),
            mapper<AntecedentDetailed, AntecedentDetailedUi> { AntecedentDetailedUi(antecedent.map(it.antecedent), antecedentType.map(it.type)) },
            behaviors.createBehaviorDetailedMapper(behaviorMapper(), BehaviorTypeMapper2()),
            mapper<ConsequenceDetailed, ConsequenceDetailedUi> {
                // The consequence is rebuilt from its record id and type id, and the type's id,
                // text, timestamps and sync flag are copied field by field.
                ConsequenceDetailedUi(ConsequenceUi(it.consequence.undesirableBehaviorId, it.consequence.typeId),
                    it.type.run { ConsequenceTypeUi(id, text, createdAt, deletedAt, isSynchronized, clientId) })
            },
            ConsequenceInBehaviorDetailedMapper(behaviors.createConsequenceInBehaviorMapper(), ConsequenceInBehaviorTypeMapper2()),
        )
    }
}
