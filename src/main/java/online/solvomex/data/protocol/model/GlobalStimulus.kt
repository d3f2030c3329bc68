/*
 * Describes a stimulus for a whole protocol, ordered by index and keyed by uuid; serverId defaults
 * to null.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class GlobalStimulus(
    override val id: Long = 0L,
    val serverId: Long? = null,
    val uuid: String,
    val protocolId: Long,
    val index: Long,
    val title: String,
    val description: String,
) : Identifiable {
    /**
     * Text length bounds; the constructor does not check title or description against them.
     */
    companion object {
        const val MAX_TEXT_LENGTH = 255
        const val MIN_TEXT_LENGTH = 1
    }
}
