/*
 * Mastering rule for one protocol stage, holding a list of answer ids and its session-level
 * condition.
 */
package online.solvomex.domain.common.protocol.model

data class WithoutDiscriminationMasteringCondition(
    val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val answers: List<Long>,

    val condition: WithoutDiscriminationSessionMasteringCondition,

)
