/*
 * Immutable Compose value holding a phase type's id, index, title and color.
 */
package online.solvomex.ui.screen.common.protocol.model

import androidx.compose.runtime.Immutable

@Immutable
data class PhaseType(
    val id: Long,
    val index: Long,
    val title: String,
    val color: String,
)
