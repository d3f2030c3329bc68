package online.solvomex.domain.common.protocol.model

/**
 *
 * Протоколы структурой фразы
 *
 *
 * Условия освоения стадии
 */
data class SentenceStructureMasteringCondition(
    val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val answers: List<Long> = emptyList(),
    val condition: SentenceStructureSessionMasteringCondition,
)
