/*
 * Links one answer to one stage of a protocol by their ids, with id defaulting to 0.
 */
package online.solvomex.domain.common.protocol.model

data class StageAnswer(
    val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val answerId: Long
)
