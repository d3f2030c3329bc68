/*
 * Ties protocol and stage ids to answer ids, which default to empty, and a session condition.
 */
package online.solvomex.ui.screen.common.protocol.model

data class SentenceStructureMasteringCondition(
    val id: Long = 0L,
    val protocolId: Long,
    val stageId: Long,
    val answers: List<Long> = emptyList(),
    val condition: SentenceStructureSessionMasteringCondition
)
