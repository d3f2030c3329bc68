package unnamed

import kotlinx.coroutines.flow.Flow
import online.solvomex.data.undesirablebehavior.model.Antecedent
import online.solvomex.data.undesirablebehavior.model.AntecedentType
import online.solvomex.data.undesirablebehavior.model.Behavior
import online.solvomex.data.undesirablebehavior.model.BehaviorType
import online.solvomex.data.undesirablebehavior.model.Consequence
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType
import online.solvomex.data.undesirablebehavior.model.ConsequenceType
import online.solvomex.data.undesirablebehavior.model.UndesirableBehavior
import online.solvomex.data.undesirablebehavior.model.UnitType
import org.threeten.bp.LocalDate

/**
 * The undesirable behaviours DAO: the records, their links to unit types and the four unit-type
 * tables of a client, as UndesirableBehaviorRepository2 calls it; UndesirableBehaviorDaoImpl
 * implements it. Saves replace a row with the same key; "delete" of ids marks those rows
 * synchronised, as the synchronisation that calls them means.
 */
abstract class UndesirableBehaviorDaoBase {
    /** The client's records created between the two days (inclusive), newest first, one page. */
    abstract fun observeUndesirableBehaviors(clientId: Long, startDate: LocalDate, endDate: LocalDate, limit: Int, offset: Int): Flow<List<UndesirableBehaviorDetailed2>>

    /** The client's records that the server does not have yet, with their types. */
    abstract suspend fun getUndesirableBehaviors(clientId: Long): List<UndesirableBehaviorDetailed2>

    abstract suspend fun getUndesirableBehaviorCount(clientId: Long): Long

    /** The row id of the client's newest record, 0 with none. */
    abstract suspend fun getLatestUndesirableBehaviorId(clientId: Long): Long

    abstract fun saveUndesirableBehavior(undesirableBehavior: UndesirableBehavior)

    abstract suspend fun deleteUndesirableBehaviors(ids: List<String>)

    abstract suspend fun deleteAntecedents(ids: List<String>)

    abstract suspend fun deleteBehaviors(ids: List<String>)

    abstract suspend fun deleteConsequences(ids: List<String>)

    abstract suspend fun deleteConsequenceInBehaviors(ids: List<String>)

    abstract fun saveAntecedent(antecedent: Antecedent)

    abstract fun saveAntecedents(vararg antecedents: Antecedent)

    abstract fun saveAntecedentType(antecedentType: AntecedentType)

    abstract fun saveBehavior(behavior: Behavior)

    abstract fun saveBehaviors(vararg behaviors: Behavior)

    abstract fun saveBehaviorType(behaviorType: BehaviorType)

    abstract fun saveConsequence(consequence: Consequence)

    abstract fun saveConsequences(vararg consequences: Consequence)

    abstract fun saveConsequenceType(consequenceType: ConsequenceType)

    abstract fun saveConsequenceInBehavior(consequenceInBehavior: ConsequenceInBehavior)

    abstract fun saveConsequenceInBehaviors(vararg consequenceInBehaviors: ConsequenceInBehavior)

    abstract fun saveConsequenceInBehaviorType(consequenceInBehaviorType: ConsequenceInBehaviorType)

    abstract fun getAntecedentTypes(clientId: Long): List<AntecedentType>

    abstract fun getBehaviorTypes(clientId: Long): List<BehaviorType>

    abstract fun getConsequenceTypes(clientId: Long): List<ConsequenceType>

    abstract fun getConsequenceInBehaviorTypes(clientId: Long): List<ConsequenceInBehaviorType>

    /** Saves a unit type into the table of its kind. */
    open fun saveUnitType(unitType: UnitType) {
        when (unitType) {
            is AntecedentType -> saveAntecedentType(unitType)
            is BehaviorType -> saveBehaviorType(unitType)
            is ConsequenceType -> saveConsequenceType(unitType)
            is ConsequenceInBehaviorType -> saveConsequenceInBehaviorType(unitType)
        }
    }

    /** The client's unit types of all four kinds that the server does not have yet. */
    abstract suspend fun getUnitTypes(clientId: Long): List<UnitType>
}
