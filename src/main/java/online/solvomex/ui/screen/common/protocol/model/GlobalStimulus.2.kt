package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Passes every argument unchanged to GlobalStimulus; createdAt stays null unless given.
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
