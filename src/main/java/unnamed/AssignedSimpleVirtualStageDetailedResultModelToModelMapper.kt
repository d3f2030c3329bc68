/*
 * Each part of the stored read goes through its own injected data-to-domain mapper, and the three
 * results fill the domain object; nothing is filtered, sorted or checked on the way.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage as AssignedSimpleVirtualStageEntity
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus as AssignedSimpleVirtualStageStimulusEntity
import online.solvomex.data.protocol.model.Checklist as ChecklistEntity
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus
import online.solvomex.domain.common.protocol.model.Checklist

/** A stored virtual stage read with its stimuli and checklist to the domain AssignedSimpleVirtualStageDetailed. */
class AssignedSimpleVirtualStageDetailedResultModelToModelMapper(
    private val stageMapper: Mapper<AssignedSimpleVirtualStageEntity, AssignedSimpleVirtualStage>,
    private val stimulusMapper: Mapper<AssignedSimpleVirtualStageStimulusEntity, AssignedSimpleVirtualStageStimulus>,
    private val checklistMapper: Mapper<ChecklistEntity, Checklist>,
) : Mapper<AssignedSimpleVirtualStageDetailed2, AssignedSimpleVirtualStageDetailed> {
    /**
     * Arguments are positional in stage, stimuli, checklist order, which has to match the
     * AssignedSimpleVirtualStageDetailed constructor; the stimuli go through mapList, the stage
     * and checklist through map.
     */
    override fun map(from: AssignedSimpleVirtualStageDetailed2) = AssignedSimpleVirtualStageDetailed(
        stageMapper.map(from.assignedVirtualStage), stimulusMapper.mapList(from.assignedVirtualStageStimuli), checklistMapper.map(from.checklist),
    )
}
