/*
 * Builds a Phase with id left at 0 and tests typeId against maintenance id 3, which must stay in
 * step with PhaseType.isMaintenance.
 */
@file:JvmName("PhaseKt")

package online.solvomex.domain.common.protocol.model

fun createPhase(
    sid: Long,
    protocolId: Long,
    stageId: Long,
    typeId: Long,
    index: Long,
    checklistId: Long,
    isPromptEnabled: Boolean
) = Phase(
    sid = sid,
    protocolId = protocolId,
    stageId = stageId,
    typeId = typeId,
    index = index,
    checklistId = checklistId,
    isPromptEnabled = isPromptEnabled
)

// Phase type id 3 is the maintenance phase type
fun Phase.isMaintenance() = typeId == 3L
