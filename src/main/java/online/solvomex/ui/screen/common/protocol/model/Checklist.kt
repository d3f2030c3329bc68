package online.solvomex.ui.screen.common.protocol.model

/**
 * All four fields are required; none is nullable or has a default.
 */
data class Checklist(
    val id: Long,
    val sid: Long,
    val title: String,
    val description: String,
)
