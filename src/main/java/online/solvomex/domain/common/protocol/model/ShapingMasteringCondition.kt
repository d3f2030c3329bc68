package online.solvomex.domain.common.protocol.model

/**
 * Протокол шейпингом
 *
 * Условие освоения стадии
 *
 * Условие освоения стадии для одной тренировочной сессии
 */
data class ShapingMasteringCondition(
    val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val answers: List<Long> = emptyList(),
    val condition: ShapingSessionCondition,
)
