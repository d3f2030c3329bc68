package online.solvomex.domain.common.protocol.model

/**
 * Доменная модель строки AssignedShapingTargetStimulus
 */
data class AssignedShapingTargetStimulusState(
    /**
     * ID
     */
    val id: Long = 0,
    /**
     * ID Протокола
     */
    val protocolId: Long,
    /**
     * ID Стадии
     */
    val stageId: Long,
    /**
     * UUID ассоциированной с записью сессии для которой будет предоставлен стимул к проведению
     */
    val assignedDaySessionUuid: String,
    /**
     * UUID целевого стимула
     */
    val targetStimulusUuid: String,
    /**
     * Признак освоения целевого стимула или нет
     */
    val isMastered: Boolean = false,
    /**
     * Признак устаревания таргет-стимула
     * true - перестал быть таргет-стимулом
     */
    val isOutdated: Boolean = false,
    /**
     * Список ответов на стимул
     */
    val answers: List<Long> = emptyList()
)
