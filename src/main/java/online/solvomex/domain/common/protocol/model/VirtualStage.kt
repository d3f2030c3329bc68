/*
 * Immutable record tying a protocol, an assigned stage, a day session and a checklist to an
 * attempt count.
 */
package online.solvomex.domain.common.protocol.model

data class VirtualStage(
        val id: Long = 0,
        val protocolId: Long,
        val assignedStageId: Long,
        val daySessionId: Long,
        val checklistId: Long,
        val attemptCount: Long,
)
