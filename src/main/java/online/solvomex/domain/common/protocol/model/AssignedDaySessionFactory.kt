/*
 * Builds an AssignedDaySession by passing four values straight through; JvmName makes Java callers
 * reach this function through the class AssignedDaySessionKt.
 */
@file:JvmName("AssignedDaySessionKt")

package online.solvomex.domain.common.protocol.model

import org.threeten.bp.LocalDate

fun createAssignedDaySession(
    uuid: String,
    protocolId: Long,
    assignedStageId: Long,
    date: LocalDate,
): AssignedDaySession =
    AssignedDaySession(
        uuid = uuid,
        protocolId = protocolId,
        assignedStageId = assignedStageId,
        date = date,
    )
