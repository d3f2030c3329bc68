package unnamed

import online.solvomex.data.protocol.model.Group

/**
 * A group read with the day sessions that hold VCD sessions of it and its stimuli.
 */
data class GroupDetailedResultModel(
    val group: Group,
    val assignedDaySessions: List<AssignedDaySessionResult>,
    val groupStimuli: List<StimulusPair>,
)
