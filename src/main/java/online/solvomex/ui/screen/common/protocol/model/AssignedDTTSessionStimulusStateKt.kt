/*
 * Provides a top-level factory for AssignedDTTSessionStimulusState; the JvmName annotation makes
 * Java callers see its holder class as AssignedDTTSessionStimulusStateKt rather than
 * AssignedDTTSessionStimulusStateKtKt.
 */
@file:JvmName("AssignedDTTSessionStimulusStateKt")

package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Takes every constructor property except id, so each created state gets the constructor's default
 * id of 0; its optional parameters use the same defaults as the constructor.
 */
fun createAssignedDTTSessionStimulusState(
    protocolId: Long,
    stageId: Long,
    phaseId: Long,
    stimulusUuid: String,
    stimulusGlobalUuid: String,
    assignedStageId: Long,
    assignedSessionUuid: String,
    fieldIndex: Long? = null,
    isNew: Boolean = false,
    moveBack: Boolean = false,
    moveForward: Boolean = false,
    createdAt: OffsetDateTime
) : AssignedDTTSessionStimulusState {
    // Named arguments stop same-typed values, such as stageId and assignedStageId, from being
    // swapped by position.
    return AssignedDTTSessionStimulusState(
        protocolId = protocolId,
        stageId = stageId,
        phaseId = phaseId,
        stimulusUuid = stimulusUuid,
        stimulusGlobalUuid = stimulusGlobalUuid,
        assignedStageId = assignedStageId,
        assignedSessionUuid = assignedSessionUuid,
        fieldIndex = fieldIndex,
        isNew = isNew,
        moveBack = moveBack,
        moveForward = moveForward,
        createdAt = createdAt
    )
}
