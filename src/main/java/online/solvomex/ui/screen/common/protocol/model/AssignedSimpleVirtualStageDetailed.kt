/*
 * Groups one assigned virtual stage with its checklist and its stimuli, which default to empty.
 */
package online.solvomex.ui.screen.common.protocol.model

data class AssignedSimpleVirtualStageDetailed(
    val assignedVirtualStage: AssignedSimpleVirtualStage,
    val assignedVirtualStageStimuli: List<AssignedSimpleVirtualStageStimulus> = emptyList(),
    val checklist: Checklist,
)
