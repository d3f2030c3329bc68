/*
 * Builds the UI form of a detailed simple virtual stage from the domain one by delegating each
 * part to an injected mapper: the stage itself, every stimulus in its list, and the checklist. The
 * caller supplies these three mappers at construction, so the element conversions live elsewhere
 * and this class only assembles the result.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStage as AssignedSimpleVirtualStageUiModel
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed as AssignedSimpleVirtualStageDetailedUiModel
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageStimulus as AssignedSimpleVirtualStageStimulusUiModel
import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.ui.screen.common.protocol.model.Checklist as ChecklistUiModel

/**
 * Maps the assigned simple virtual stage detailed model to its UI model.
 */
class AssignedSimpleVirtualStageDetailedModelToUiModelMapper(
    private val assignedSimpleVirtualStageMapper: Mapper<AssignedSimpleVirtualStage, AssignedSimpleVirtualStageUiModel>,
    private val assignedSimpleVirtualStageStimulusMapper: Mapper<AssignedSimpleVirtualStageStimulus, AssignedSimpleVirtualStageStimulusUiModel>,
    private val checklistMapper: Mapper<Checklist, ChecklistUiModel>,
) : Mapper<AssignedSimpleVirtualStageDetailed, AssignedSimpleVirtualStageDetailedUiModel> {
    /**
     * The stimuli go through Kotlin's List.map with a bound reference to the stimulus mapper,
     * which keeps their order and turns an empty list into an empty list; the stage and checklist
     * are converted once each.
     */
    override fun map(from: AssignedSimpleVirtualStageDetailed) = AssignedSimpleVirtualStageDetailedUiModel(
        assignedVirtualStage = assignedSimpleVirtualStageMapper.map(from.assignedVirtualStage),
        assignedVirtualStageStimuli = from.assignedVirtualStageStimuli.map(assignedSimpleVirtualStageStimulusMapper::map),
        checklist = checklistMapper.map(from.checklist),
    )
}
