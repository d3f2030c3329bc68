/*
 * Immutable record of one stimulus in a protocol stage, with optional phase, server and global
 * identifiers; id defaults to 0.
 */
package online.solvomex.domain.common.protocol.model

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
    val isActive: Boolean? = null
)
