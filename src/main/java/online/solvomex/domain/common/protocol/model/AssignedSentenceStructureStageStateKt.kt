/*
 * Builds AssignedSentenceStructureStageState values through a top-level factory, and the JvmName
 * gives Java callers a fixed facade class name.
 */
@file:JvmName("AssignedSentenceStructureStageStateKt")

package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * This leaves out id, so the result always carries the default 0, and isMastered stays false
 * unless it is passed.
 */
fun createAssignedSentenceStructureStageState(
    protocolId: Long,
    stageId: Long,
    assignedProtocolId: Long,
    assignedStageId: Long,
    isMastered: Boolean = false,
    isMasteredChangedAt: OffsetDateTime,
    createdAt: OffsetDateTime,
) = AssignedSentenceStructureStageState(
    protocolId = protocolId,
    stageId = stageId,
    assignedProtocolId = assignedProtocolId,
    assignedStageId = assignedStageId,
    isMastered = isMastered,
    isMasteredChangedAt = isMasteredChangedAt,
    createdAt = createdAt,
)
