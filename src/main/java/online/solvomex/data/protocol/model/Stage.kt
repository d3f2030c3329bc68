/*
 * Immutable stage record that carries sid and uuid identifiers, its protocol id and a position
 * index. Nullable settings default to null, and generate can nest a StageGenerate.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class Stage(
    override val id: Long = 0,
    val sid: Long,
    val uuid: String,
    val protocolId: Long,
    val index: Long, // Index of the stage within the protocol
    val title: String,
    val description: String,
    val attemptCount: Long? = null,
    val checklistId: Long? = null,
    val isPromptEnabled: Boolean? = null,
    val isClosed: Boolean = false,
    val generate: StageGenerate? = null,
) : Identifiable
