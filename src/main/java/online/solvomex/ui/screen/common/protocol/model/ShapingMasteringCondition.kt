/*
 * Like the sentence structure rule, except that answers has no default and must be passed.
 */
package online.solvomex.ui.screen.common.protocol.model

data class ShapingMasteringCondition(
    val id: Long = 0L,
    val protocolId: Long,
    val stageId: Long,
    val answers: List<Long>,
    val condition: ShapingSessionCondition
)
