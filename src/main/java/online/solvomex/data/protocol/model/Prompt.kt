/*
 * Links an answer id to a protocol and stage, with an optional phase.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class Prompt(
    override val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null,
    val answerId: Long,
): Identifiable
