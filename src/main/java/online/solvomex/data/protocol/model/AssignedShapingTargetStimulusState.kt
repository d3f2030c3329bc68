/*
 * Immutable value holding one target stimulus's mastery and outdated flags plus answers for an
 * assigned day session, within a protocol stage.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class AssignedShapingTargetStimulusState(
    override val id: Long = 0,

    val protocolId: Long,
    val stageId: Long,

    val assignedDaySessionUuid: String,
    val targetStimulusUuid: String,

    val isMastered: Boolean = false,
    val isOutdated: Boolean = false,
    val answers: List<Long> = emptyList(),
) : Identifiable
