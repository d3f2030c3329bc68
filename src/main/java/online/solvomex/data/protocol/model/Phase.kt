/*
 * Immutable record of a phase under a protocol and stage, with type and checklist ids, an index
 * and a prompt-enabled flag.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class Phase(
    override val id: Long = 0L,
    val sid: Long,
    val protocolId: Long,
    val stageId: Long,
    val typeId: Long,
    val checklistId: Long,
    val index: Long,
    val isPromptEnabled: Boolean
) : Identifiable
