/*
 * Forwards every call to the UndesirableBehaviorDaoBase held in dao, passing arguments unchanged
 * and returning its results. It covers undesirable behaviors and their antecedents, behaviors,
 * consequences, consequence-in-behavior links and unit types. All delete methods, the
 * undesirable-behavior reads and getUnitTypes are suspend functions and must be called from a
 * coroutine. All save methods and the antecedent, behavior, consequence and
 * consequence-in-behavior type lookups are plain functions that make the dao call on the caller's
 * thread. The class keeps no state besides dao, so the order of writes is simply the order in
 * which the caller issues them.
 */
package unnamed;

import org.threeten.bp.LocalDate
import online.solvomex.data.undesirablebehavior.model.Antecedent;
import online.solvomex.data.undesirablebehavior.model.AntecedentType;
import online.solvomex.data.undesirablebehavior.model.Behavior;
import online.solvomex.data.undesirablebehavior.model.BehaviorType;
import online.solvomex.data.undesirablebehavior.model.Consequence;
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior;
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType;
import online.solvomex.data.undesirablebehavior.model.ConsequenceType;
import online.solvomex.data.undesirablebehavior.model.UndesirableBehavior;
import online.solvomex.data.undesirablebehavior.model.UnitType;

class UndesirableBehaviorRepository2(@JvmField val dao: UndesirableBehaviorDaoBase) {

    /**
     * This function is not suspend and returns whatever the dao's observe query returns. limit and
     * offset pass straight through, so the page arithmetic stays with the caller.
     */
    fun observeUndesirableBehaviors(
        undesirableBehaviorTypeId: Long,
        startDate: LocalDate,
        endDate: LocalDate,
        limit: Int,
        offset: Int
    ) = dao.observeUndesirableBehaviors(undesirableBehaviorTypeId, startDate, endDate, limit, offset)

    suspend fun getUndesirableBehaviors(undesirableBehaviorTypeId: Long): List<UndesirableBehaviorDetailed2> {
        return dao.getUndesirableBehaviors(undesirableBehaviorTypeId)
    }

    suspend fun getUndesirableBehaviorCount(undesirableBehaviorTypeId: Long): Long {
        return dao.getUndesirableBehaviorCount(undesirableBehaviorTypeId)
    }

    suspend fun getLatestUndesirableBehaviorId(undesirableBehaviorTypeId: Long): Long {
        return dao.getLatestUndesirableBehaviorId(undesirableBehaviorTypeId)
    }

    fun saveUndesirableBehavior(undesirableBehavior: UndesirableBehavior) {
        dao.saveUndesirableBehavior(undesirableBehavior)
    }

    /**
     * Deletes rows by their String ids; an empty list is handed to the dao as it is.
     */
    suspend fun deleteUndesirableBehaviors(ids: List<String>) {
        dao.deleteUndesirableBehaviors(ids)
    }

    suspend fun deleteAntecedents(ids: List<String>) {
        dao.deleteAntecedents(ids)
    }

    fun saveAntecedent(antecedent: Antecedent) {
        dao.saveAntecedent(antecedent)
    }

    fun saveAntecedentType(antecedentType: AntecedentType) {
        dao.saveAntecedentType(antecedentType)
    }

    /**
     * The spread operator passes the vararg array on to the dao's vararg, so a call with no
     * arguments hands it an empty array.
     */
    fun saveAntecedents(vararg antecedents: Antecedent) {
        dao.saveAntecedents(*antecedents)
    }

    /**
     * This is a plain function, unlike getUnitTypes, so the dao query runs directly on whichever
     * thread calls it.
     */
    fun getAntecedentTypes(undesirableBehaviorTypeId: Long): List<AntecedentType> {
        return dao.getAntecedentTypes(undesirableBehaviorTypeId)
    }

    suspend fun deleteBehaviors(ids: List<String>) {
        dao.deleteBehaviors(ids)
    }

    fun saveBehavior(behavior: Behavior) {
        dao.saveBehavior(behavior)
    }

    fun saveBehaviorType(behaviorType: BehaviorType) {
        dao.saveBehaviorType(behaviorType)
    }

    fun saveBehaviors(vararg behaviors: Behavior) {
        dao.saveBehaviors(*behaviors)
    }

    fun getBehaviorTypes(undesirableBehaviorTypeId: Long): List<BehaviorType> {
        return dao.getBehaviorTypes(undesirableBehaviorTypeId)
    }

    suspend fun deleteConsequences(ids: List<String>) {
        dao.deleteConsequences(ids)
    }

    fun saveConsequence(consequence: Consequence) {
        dao.saveConsequence(consequence)
    }

    fun saveConsequences(vararg consequences: Consequence) {
        dao.saveConsequences(*consequences)
    }

    /**
     * Removes consequence-in-behavior rows by id. This class does not chain it to
     * deleteConsequences or deleteBehaviors, so the caller decides the order.
     */
    suspend fun deleteConsequenceInBehaviors(ids: List<String>) {
        dao.deleteConsequenceInBehaviors(ids)
    }

    fun saveConsequenceInBehavior(consequenceInBehavior: ConsequenceInBehavior) {
        dao.saveConsequenceInBehavior(consequenceInBehavior)
    }

    fun saveConsequenceInBehaviorType(consequenceInBehaviorType: ConsequenceInBehaviorType) {
        dao.saveConsequenceInBehaviorType(consequenceInBehaviorType)
    }

    fun saveConsequenceInBehaviors(vararg consequenceInBehavior: ConsequenceInBehavior) {
        dao.saveConsequenceInBehaviors(*consequenceInBehavior)
    }

    fun getConsequenceInBehaviorTypes(undesirableBehaviorTypeId: Long): List<ConsequenceInBehaviorType> {
        return dao.getConsequenceInBehaviorTypes(undesirableBehaviorTypeId)
    }

    fun saveConsequenceType(consequenceType: ConsequenceType) {
        dao.saveConsequenceType(consequenceType)
    }

    fun getConsequenceTypes(undesirableBehaviorTypeId: Long): List<ConsequenceType> {
        return dao.getConsequenceTypes(undesirableBehaviorTypeId)
    }

    fun saveUnitType(undesirableBehaviorUnitType: UnitType) {
        dao.saveUnitType(undesirableBehaviorUnitType)
    }

    /**
     * getConsequenceCount below runs this same dao query with its clientId as the type id and
     * returns the list's size as a Long; for example, three unit types give 3.
     */
    suspend fun getUnitTypes(undesirableBehaviorTypeId: Long): List<UnitType> {
        return dao.getUnitTypes(undesirableBehaviorTypeId)
    }

    /** How many of the client's unit types the server does not have yet (the repository's getConsequenceCount). */
    suspend fun getConsequenceCount(clientId: Long): Long = dao.getUnitTypes(clientId).size.toLong()

}
