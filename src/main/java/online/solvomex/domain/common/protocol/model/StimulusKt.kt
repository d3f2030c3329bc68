/*
 * Builds a Stimulus from named arguments and passes sid on as serverId; the JvmName annotation
 * fixes the Java-visible class name to StimulusKt.
 */
@file:JvmName("StimulusKt")

package online.solvomex.domain.common.protocol.model

fun createStimulus(
    sid: Long? = null,
    uuid: String,
    globalId: Long? = null,
    globalUuid: String? = null,
    protocolId: Long,
    stageId: Long,
    phaseId: Long? = null,
    index: Long,
    title: String,
    description: String,
    fieldIndex: Long? = null,
    isActive: Boolean? = null
): Stimulus {
    // id is not passed, so it keeps the Stimulus default of 0.
    return Stimulus(
        uuid = uuid,
        serverId = sid,
        phaseId = phaseId,
        globalId = globalId,
        globalUuid = globalUuid,
        protocolId = protocolId,
        stageId = stageId,
        index = index,
        title = title,
        description = description,
        fieldIndex = fieldIndex,
        isActive = isActive
    )
}
