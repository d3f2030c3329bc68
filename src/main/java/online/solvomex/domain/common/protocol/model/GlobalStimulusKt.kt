/*
 * Builds a GlobalStimulus from the given fields; the factory takes no id parameter, so callers
 * cannot set the primary key.
 */
@file:JvmName("GlobalStimulusKt")

package online.solvomex.domain.common.protocol.model

fun createGlobalStimulus(
    sid: Long? = null,
    uuid: String,
    protocolId: Long,
    index: Long,
    title: String,
    description: String,
): GlobalStimulus {
    // The id is always 0 here, the same as the data class default.
    return GlobalStimulus(
        id = 0,
        sid = sid,
        uuid = uuid,
        protocolId = protocolId,
        index = index,
        title = title,
        description = description,
    )
}
