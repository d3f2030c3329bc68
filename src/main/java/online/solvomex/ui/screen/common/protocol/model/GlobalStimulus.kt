/*
 * Stimulus model tied to a protocol, with a factory that builds one from its descriptive fields.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

data class GlobalStimulus(
    val id: Long = 0L,
    val sid: Long? = null,
    val uuid: String,
    val protocolId: Long,
    val index: Long,
    val title: String,
    val description: String,
    val createdAt: OffsetDateTime? = null,
)

/**
 * Leaves id at its default 0 and sid at null, so callers cannot set them through this function;
 * every other argument passes straight through.
 */
fun createGlobalStimulus(
    uuid: String,
    protocolId: Long,
    index: Long,
    title: String,
    description: String,
    createdAt: OffsetDateTime? = null,
) = GlobalStimulus(
    uuid = uuid,
    protocolId = protocolId,
    index = index,
    title = title,
    description = description,
    createdAt = createdAt,
)
