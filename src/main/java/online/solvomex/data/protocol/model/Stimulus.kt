package online.solvomex.data.protocol.model

import unnamed.Identifiable

/**
 * A stimulus of a protocol's stage or phase (protocol_stimuli). A stimulus taken from the
 * protocol's global stimuli carries the global one's id and uuid.
 */
data class Stimulus(
    override val id: Long = 0L,
    val uuid: String,
    val sid: Long? = null,
    val globalId: Long? = null,
    val globalUuid: String? = null,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null,
    val index: Long,
    val title: String,
    val description: String,
    val isActive: Boolean? = null,
    val fieldIndex: Long? = null,
) : Identifiable
