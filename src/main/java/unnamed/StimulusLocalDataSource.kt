/*
 * Wraps the stimulus DAO. Queries and deletions by id, stage id and UUID are passed straight
 * through. Incoming stimuli are merged with stored ones before saving: saveAll looks up each
 * stimulus by UUID, combines it with any stored copy and hands the whole batch to the DAO in one
 * call.
 */
package unnamed

import online.solvomex.data.protocol.model.Stimulus

class StimulusLocalDataSource(
    private val dao: StimulusDao
) {
    suspend fun getAllByStageId(stageId: Long) = dao.getAllByStageId(stageId)

    suspend fun getByIdAndUuid(
        id: Long,
        uuid: String
    ) =
        dao.getByIdAndUuid(id, uuid)

    suspend fun findByUuid(uuid: String) = dao.findByUuid(uuid)

    suspend fun getStimuliByProtocolId(protocolId: Long) = dao.getStimuliByProtocolId(protocolId)

    suspend fun findByStageIdAndUuid(assignedStageId: Long, uuid: String) =
        dao.findByStageIdAndUuid(assignedStageId, uuid)

    suspend fun findByStageIdAndGlobalUuid(stageId: Long, globalUuid: String) = dao.findByStageIdAndGlobalUuid(stageId, globalUuid)

    suspend fun deleteById(id: Long) {
        dao.deleteById(id)
    }

    suspend fun deleteByIdAndUuids(id: Long, uuids: Array<String>) {
        // The array is spread into the DAO's vararg parameter, while the List overload below
        // passes the collection as is.
        dao.deleteByIdAndUuids(id, *uuids)
    }

    suspend fun deleteByIdAndUuidList(id: Long, uuids: List<String>) {
        dao.deleteByIdAndUuidList(id, uuids)
    }

    suspend fun deleteByStageId(stageId: Long) {
        dao.deleteByStageId(stageId)
    }

    suspend fun deleteByStageIdAndUuids(stageId: Long, uuids: Array<String>) {
        dao.deleteByStageIdAndUuids(stageId, *uuids)
    }

    suspend fun deleteByStageIdAndUuidList(stageId: Long, uuids: List<String>) {
        dao.deleteByStageIdAndUuidList(stageId, uuids)
    }

    suspend fun saveAll(stimuli: Array<Stimulus>) {
        // Results are collected in a LinkedHashSet, so merged stimuli that compare equal are
        // written once, in first-seen order. The set is then turned back into an array for the
        // vararg call.
        dao.saveAll(*stimuli.mapTo(LinkedHashSet<Stimulus>()) { stim ->
            val existing = dao.findByUuid(stim.uuid)
            // A stored row keeps every field that mergeStimulus does not list. globalId,
            // globalUuid, phaseId, isActive and fieldIndex keep the stored value when the new one
            // is null, while stageId, index, title and description are always replaced. With no
            // stored row, the stimulus merges with itself unchanged.
            mergeStimulus(existing ?: stim, stim)
        }.toTypedArray())
    }


    //@formatter:off
    fun mergeStimulus(old: Stimulus, new: Stimulus) = old.copy(
        globalId         = new.globalId         ?: old.globalId,
        globalUuid       = new.globalUuid       ?: old.globalUuid,
        stageId          = new.stageId,
        phaseId          = new.phaseId          ?: old.phaseId,
        index            = new.index,
        title            = new.title,
        description      = new.description,
        isActive         = new.isActive         ?: old.isActive,
        fieldIndex       = new.fieldIndex       ?: old.fieldIndex,
    )
}
