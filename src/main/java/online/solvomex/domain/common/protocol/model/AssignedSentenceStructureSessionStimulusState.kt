package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Dados de um estímulo de estrutura de frase associado a uma sessão de uma etapa adicionada a um protocolo adicionado.
 */
data class AssignedSentenceStructureSessionStimulusState(
    val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val assignedStageId: Long,
    val assignedSessionUuid: String,
    val createdAt: OffsetDateTime
)
