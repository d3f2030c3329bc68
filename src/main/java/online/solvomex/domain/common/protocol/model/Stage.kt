/*
 * Holds one stage of a protocol: its ordering fields, title and description, optional checklist,
 * prompt and attempt settings, closed flag and optional generation settings.
 */
package online.solvomex.domain.common.protocol.model

data class Stage(
    val id: Long = 0L,
    val sid: Long,
    val uuid: String,
    val protocolId: Long,
    val index: Long,
    val title: String,
    val description: String,
    val attemptCount: Long? = null,
    val checklistId: Long? = null,
    val isPromptEnabled: Boolean? = null,
    val isClosed: Boolean = false,
    val generate: StageGenerate? = null
)
