/*
 * Immutable row that joins one answer id to a protocol and a stage.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class StageAnswer(
    override val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val answerId: Long,
) : Identifiable
