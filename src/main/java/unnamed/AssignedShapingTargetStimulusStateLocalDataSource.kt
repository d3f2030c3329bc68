/*
 * Stores assigned shaping target stimulus states, merging each incoming one onto the row stored
 * for its day session and target stimulus. saveAll does every lookup and merge first, then writes
 * all results in one insertOrUpdateAll call.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState

class AssignedShapingTargetStimulusStateLocalDataSource(
    private val dao: AssignedShapingTargetStimulusStateDao
) {
    suspend fun findByProtocolId(protocolId: Long): List<AssignedShapingTargetStimulusState> =
        dao.findByProtocolId(protocolId)

    /**
     * Keeps a's unlisted fields and takes b's protocol, stage, mastered and outdated flags, and
     * answers.
     */
    fun mergeWithCurrent(
        a: AssignedShapingTargetStimulusState,
        b: AssignedShapingTargetStimulusState
    ): AssignedShapingTargetStimulusState {
        return a.copy(
            protocolId = b.protocolId,
            stageId = b.stageId,
            isMastered = b.isMastered,
            isOutdated = b.isOutdated,
            answers = b.answers
        )
    }

    /**
     * Saves the items, each merged with the stored one if there is one.
     */
    suspend fun saveAll(items: Array<AssignedShapingTargetStimulusState>) {
        // A missing stored row makes the item merge with itself, so it is written unchanged.
        val res = items.map { e ->
            val current = dao.findByDaySessionAndTargetStimulusUuid(
                e.assignedDaySessionUuid,
                e.targetStimulusUuid
            ) ?: e
            mergeWithCurrent(current, e)
        }.toSet()
        // res is a set, so merged items that compare equal are written once. All lookups finish
        // before this write, so two inputs with the same key both merge onto the old stored row.
        dao.insertOrUpdateAll(*res.toTypedArray())
    }
}
