/*
 * Saves stimulus states through the DAO as an upsert. It first looks up a stored row by phase,
 * field index, stimulus uuid and session uuid, then merges the incoming record onto that row, or
 * onto itself if none exists.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedDaySessionStimulusState

class AssignedDaySessionStimulusStateLocalDataSource(
    private val dao: AssignedDaySessionStimulusStateDao,
) {

    /**
     * Keeps every property of the stored row not listed here and takes the listed fields from
     * other. fieldIndex falls back to the stored value only when other's is null, so an incoming
     * null never erases a stored index.
     */
    fun AssignedDaySessionStimulusState.merge(other: AssignedDaySessionStimulusState): AssignedDaySessionStimulusState {
        return this.copy(
            protocolId = other.protocolId,
            stageId = other.stageId,
            phaseId = other.phaseId,
            stimulusUuid = other.stimulusUuid,
            stimulusGlobalUuid = other.stimulusGlobalUuid,
            answers = other.answers,
            assignedDaySessionUuid = other.assignedDaySessionUuid,
            fieldIndex = other.fieldIndex ?: this.fieldIndex,
        )
    }

    /**
     * With no match, stimulus is merged with itself and saved as given. The Long returned is
     * whatever insertOrUpdate returns.
     */
    suspend fun save(stimulus: AssignedDaySessionStimulusState): Long {
        return dao.insertOrUpdate(
            (dao.findByKeys(
                stimulus.phaseId,
                stimulus.fieldIndex,
                stimulus.stimulusUuid,
                stimulus.assignedDaySessionUuid
            ) ?: stimulus).merge(stimulus)
        )
    }

    /**
     * Entries are saved one by one. A later entry with the same keys as an earlier one finds the
     * row that entry just saved and merges over it.
     */
    suspend fun save(stimuluses: Array<AssignedDaySessionStimulusState>) {
        stimuluses.forEach { save(it) }
    }
}
