package online.solvomex.domain.common.protocol.model

/**
 * Тип сессии одностадийный / симпл
 */
data class AssignedSessionStageState(
    /**
     * ID
     */
    val id: Long = 0,
    /**
     * ID протокола
     */
    val protocolId: Long,
    /**
     * ID стадии протокола
     */
    val stageId: Long,
    /**
     * ID стадии внутри выданной сессии
     */
    val assignedStageId: Long,
    /**
     * UUID выданной сессии
     */
    val assignedSessionUuid: String,
    /**
     * Признак того прошёл ли ребёнок стадию:
     *      - true - прошёл
     *		- false - не прошёл или не приступил
     */
    val isPassed: Boolean = false
)
