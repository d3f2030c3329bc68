package unnamed

import online.solvomex.data.protocol.model.GroupStimulus

/**
 * The stimuli of the groups (protocol_group_stimuli); IntervalStimulusMetaDaoImpl holds the queries.
 */
abstract class IntervalStimulusMetaDao : EntityDao<GroupStimulus>() {

    /**
     * The stimuli of the groups with these uuids.
     */
    abstract suspend fun getByUuids(vararg uuids: String): List<GroupStimulus>

    abstract suspend fun getByGroupAndGlobalUuid(uuid: String, globalStimulusUuid: String): GroupStimulus?
}
