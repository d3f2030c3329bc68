/*
 * Saves stimuli by merging each onto the stored row with the same group and global stimulus uuid,
 * then writing all of them in one insertOrUpdateAll call.
 */
package unnamed

import online.solvomex.data.protocol.model.GroupStimulus

class GroupStimulusLocalDataSource(
    private val dao: IntervalStimulusMetaDao,
) {

    suspend fun getStimulusByUuids(uuids: Array<String>): List<GroupStimulus> {
        return dao.getByUuids(*uuids)
    }

    suspend fun save(stimuli: Array<GroupStimulus>) {
        // The LinkedHashSet keeps input order and drops equal merged results.
        dao.insertOrUpdateAll(
            *stimuli.mapTo(LinkedHashSet()) { stimulus ->
                (dao.getByGroupAndGlobalUuid(
                    uuid = stimulus.groupUuid,
                    globalStimulusUuid = stimulus.globalStimulusUuid,
                ) ?: stimulus).mergeStimulus(stimulus)
            }.toTypedArray()
        )
    }

    /**
     * protocolId and index always come from the incoming stimulus; a null incoming uuid keeps the
     * stored one.
     */
    private fun GroupStimulus.mergeStimulus(stimulus: GroupStimulus): GroupStimulus =
        copy(
            protocolId = stimulus.protocolId,
            stimulusUuid = stimulus.stimulusUuid ?: stimulusUuid,
            globalStimulusUuid = stimulus.globalStimulusUuid ?: globalStimulusUuid,
            groupUuid = stimulus.groupUuid ?: groupUuid,
            index = stimulus.index,
        )
}
