package online.solvomex.domain.common.protocol.model

/**
 * Доменная модель строки AssignedShapingSession
 */
data class AssignedShapingSessionState(
    /**
     * ID
     */
    val id: Long = 0,
    /**
     * ID протокола
     */
    val protocolId: Long,
    /**
     * UUID созданной записи в AssignedSession, для которой формируется запись в данной таблице
     */
    val assignedSessionUuid: String,
    /**
     * UUID стимула - целевой стимул
     */
    val targetStimulusUuid: String,
    /**
     * Признак освоения целевого стимула
     */
    val isMastered: Boolean = false
)
