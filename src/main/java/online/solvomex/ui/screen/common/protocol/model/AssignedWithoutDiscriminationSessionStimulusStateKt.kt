/*
 * Top-level factory that forwards each argument by name to the
 * AssignedWithoutDiscriminationSessionStimulusState constructor. The JvmName pins the Java-facing
 * class name.
 */
@file:JvmName("AssignedWithoutDiscriminationSessionStimulusStateKt")

package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Mirrors the constructor's parameters. A new data class field with a default is silently left at
 * that default here, and one without a default breaks compilation until it is added.
 */
fun createAssignedWithoutDiscriminationSessionStimulusState(
    id: Long = 0L,
    protocolId: Long,
    stageId: Long,
    stimulusUuid: String,
    stimulusGlobalUuid: String,
    assignedStageId: Long,
    assignedSessionUuid: String,
    createdAt: OffsetDateTime,
) = AssignedWithoutDiscriminationSessionStimulusState(
    id = id,
    protocolId = protocolId,
    stageId = stageId,
    stimulusUuid = stimulusUuid,
    stimulusGlobalUuid = stimulusGlobalUuid,
    assignedStageId = assignedStageId,
    assignedSessionUuid = assignedSessionUuid,
    createdAt = createdAt,
)
