/*
 * Provides a factory that builds Stimulus values from named fields while keeping the id out of the
 * caller's hands.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Every result has id 0; phaseId, fieldIndex, isActive and createdAt stay null unless passed.
 */
fun createStimulus(uuid: String,
                   globalUuid: String,
                   protocolId: Long,
                   stageId: Long,
                   phaseId: Long? = null,
                   index: Long,
                   title: String,
                   description: String,
                   fieldIndex: Long? = null,
                   isActive: Boolean? = null,
                   createdAt: OffsetDateTime? = null
): Stimulus = Stimulus(
    id = 0,
    uuid = uuid,
    globalUuid = globalUuid,
    protocolId = protocolId,
    stageId = stageId,
    phaseId = phaseId,
    index = index,
    title = title,
    description = description,
    fieldIndex = fieldIndex,
    createdAt = createdAt,
    isActive = isActive
)
