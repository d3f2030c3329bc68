/*
 * Checklist record whose kind is decided only by its sid.
 */
package online.solvomex.ui.screen.common.protocol.model

data class Checklist(
    val id: Long,
    val sid: Long,
    val title: String,
    val description: String,
)

/**
 * Each check compares sid to one fixed value, so sid 2 or 3 matches none.
 */
fun Checklist.isColdProbes(): Boolean = sid == 1L
fun Checklist.isCPE() = sid == 4L
fun Checklist.isColdProbesExtended() = sid == 5L
