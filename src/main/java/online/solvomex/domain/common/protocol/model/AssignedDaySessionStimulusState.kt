package online.solvomex.domain.common.protocol.model

/**
 * id defaults to 0L when none is given, as the factory never passes one.
 */
data class AssignedDaySessionStimulusState(
    val id: Long = 0L,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null,
    val stimulusUuid: GlobalUuid,
    val stimulusGlobalUuid: GlobalUuid,
    val answers: List<Long> = emptyList(),
    val assignedDaySessionUuid: GlobalUuid,
    val fieldIndex: Long? = null,
    val createdAt: Date,
)
