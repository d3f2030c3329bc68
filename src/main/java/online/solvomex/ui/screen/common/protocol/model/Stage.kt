/*
 * Holds a protocol stage with its index, title and description; attemptCount, checklistId,
 * isPromptEnabled and generate default to null, and isClosed to false.
 */
package online.solvomex.ui.screen.common.protocol.model

data class Stage(
    val id: Long,
    val uuid: String,
    val protocolId: Long,
    val index: Long,
    val title: String,
    val description: String,
    val attemptCount: Long? = null,
    val checklistId: Long? = null,
    val isPromptEnabled: Boolean? = null,
    val isClosed: Boolean = false,
    val generate: StageGenerate? = null,
)
