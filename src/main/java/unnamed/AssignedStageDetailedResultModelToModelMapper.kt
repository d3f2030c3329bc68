/*
 * Turns an AssignedStageBundle into the domain AssignedStageDetailed. Six mappers arrive through
 * the constructor, one per bundle part: the assigned stage, the day sessions, the
 * sentence-structure stage, its optional stage state, and the sentence-structure and
 * without-discrimination stimulus states. The class keeps no other state and computes nothing
 * itself; it only fixes which part feeds which slot of the result.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSentenceStructureStageState as AssignedSentenceStructureStageStateEntity
import online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState as AssignedSentenceStructureStimulusStateEntity
import online.solvomex.data.protocol.model.AssignedStage as AssignedStageEntity
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState as AssignedWithoutDiscriminationStimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed
import online.solvomex.domain.common.protocol.model.StageDetailed
import online.solvomex.domain.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState
import online.solvomex.domain.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState

/**
 * A stored assigned stage read with its day sessions, stage and states (AssignedStageBundle) to the
 * domain AssignedStageDetailed, each part through its own mapper.
 */
class AssignedStageDetailedResultModelToModelMapper(
    private val daySessionDetailedMapper: Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed>,
    private val assignedStageMapper: Mapper<AssignedStageEntity, AssignedStage>,
    private val stageDetailedMapper: Mapper<AssignedSentenceStructureStageBundle, StageDetailed>,
    private val sentenceStructureStageStateMapper: Mapper<AssignedSentenceStructureStageStateEntity, AssignedSentenceStructureStageState>,
    private val sentenceStructureStimulusStateMapper: Mapper<AssignedSentenceStructureStimulusStateEntity, AssignedSentenceStructureStimulusState>,
    private val withoutDiscriminationStimulusStateMapper: Mapper<AssignedWithoutDiscriminationStimulusStateEntity, AssignedWithoutDiscriminationStimulusState>,
) : Mapper<AssignedStageBundle, AssignedStageDetailed> {
    /**
     * Arguments are positional, so their order follows the AssignedStageDetailed constructor. The
     * stage state is nullable: ?.let calls its mapper only when a state is present and otherwise
     * passes null on. The day sessions and both state lists go through mapList, while the assigned
     * stage and the stage go through map.
     */
    override fun map(from: AssignedStageBundle) = AssignedStageDetailed(
        assignedStageMapper.map(from.assignedStage), daySessionDetailedMapper.mapList(from.daySessions), stageDetailedMapper.map(from.stage),
        from.sentenceStructureStageState?.let(sentenceStructureStageStateMapper::map),
        sentenceStructureStimulusStateMapper.mapList(from.sentenceStructureStimulusStates),
        withoutDiscriminationStimulusStateMapper.mapList(from.withoutDiscriminationStimulusStates),
    )
}
