/*
 * Describes one stimulus: local id and uuid, optional server and global ids, its protocol, stage
 * and optional phase, plus attempt and display flags.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

data class Stimulus(
    val id: Long = 0,

    val uuid: String,

    val serverId: Long? = null,

    val globalId: Long? = null,

    val globalUuid: String? = null,

    val protocolId: Long,

    val stageId: Long,

    val phaseId: Long? = null,

    val index: Long,

    val title: String,
    val description: String,

    val fieldIndex: Long? = null,

    val createdAt: OffsetDateTime? = null,

    val isActive: Boolean? = null,
    val attemptCount: Long = 0,
    val isMastered: Boolean = false,
    val isVisible: Boolean = true,
    val isEnabled: Boolean = true,

    val hasUndoAttempt: Boolean = false,
) {
    /**
     * True only while id keeps its default of 0.
     */
    val isNew get() = id == 0L
}
