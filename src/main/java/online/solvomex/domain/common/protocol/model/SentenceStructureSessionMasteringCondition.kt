package online.solvomex.domain.common.protocol.model

/**
 *
 * Протоколы структурой фразы
 *
 *
 * Условия освоения стадии
 */
data class SentenceStructureSessionMasteringCondition(
    val percent: Float,
    val trialCount: Long,
    val sessionCount: Long,
)
