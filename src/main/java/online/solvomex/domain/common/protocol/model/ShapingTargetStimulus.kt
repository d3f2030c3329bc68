package online.solvomex.domain.common.protocol.model

/**
 *  Протокол шейпингом
 *
 * Целевые стимулы
 */
data class ShapingTargetStimulus(
    val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val stimulusUuid: String,
    val isMastered: Boolean,
)
