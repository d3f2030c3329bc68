/*
 * Pairs a stage's answers list with one session condition; id defaults to 0.
 */
package online.solvomex.ui.screen.common.protocol.model

data class WithoutDiscriminationMasteringCondition(
    val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val answers: List<Long>,
    val condition: WithoutDiscriminationSessionMasteringCondition
)
