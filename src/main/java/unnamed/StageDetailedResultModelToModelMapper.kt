/*
 * Builds the domain StageDetailed from a stored bundle, and its output is the very type
 * StageDetailedModelToUiModelMapper takes. Run in that order, the two mappers carry a stored stage
 * through to the screen. The bundle's parts come as data-layer entities or as bundle types such as
 * PhaseDetailed2 and PhaseExtras. Each part is turned into its domain counterpart by an injected
 * Mapper, and the class keeps no other state.
 */
package unnamed

import online.solvomex.data.protocol.model.Checklist as ChecklistEntity
import online.solvomex.data.protocol.model.Prompt as PromptEntity
import online.solvomex.data.protocol.model.SentenceStructureMasteringCondition as SentenceStructureMasteringConditionEntity
import online.solvomex.data.protocol.model.ShapingTargetStimulus as ShapingTargetStimulusEntity
import online.solvomex.data.protocol.model.Stage as StageEntity
import online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition as WithoutDiscriminationMasteringConditionEntity
import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.domain.common.protocol.model.PhaseDetailed
import online.solvomex.domain.common.protocol.model.Prompt
import online.solvomex.domain.common.protocol.model.SentenceStructureMasteringCondition
import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.domain.common.protocol.model.StageDetailed
import online.solvomex.domain.common.protocol.model.StimulusDetailed
import online.solvomex.domain.common.protocol.model.WithoutDiscriminationMasteringCondition

/**
 * A stored stage read with its checklist, prompts, stimuli, phases, shaping target and mastering
 * conditions (AssignedSentenceStructureStageBundle) to the domain StageDetailed, each part through its own mapper.
 */
class StageDetailedResultModelToModelMapper(
    private val checklistMapper: Mapper<ChecklistEntity, Checklist>,
    private val phaseDetailedMapper: Mapper<PhaseDetailed2, PhaseDetailed>,
    private val promptMapper: Mapper<PromptEntity, Prompt>,
    private val shapingTargetStimulusMapper: Mapper<ShapingTargetStimulusEntity, ShapingTargetStimulus>,
    private val stageMapper: Mapper<StageEntity, Stage>,
    private val stimulusDetailedMapper: Mapper<PhaseExtras, StimulusDetailed>,
    private val sentenceStructureMasteringConditionMapper: Mapper<SentenceStructureMasteringConditionEntity, SentenceStructureMasteringCondition>,
    private val withoutDiscriminationMasteringConditionMapper: Mapper<WithoutDiscriminationMasteringConditionEntity, WithoutDiscriminationMasteringCondition>,
) : Mapper<AssignedSentenceStructureStageBundle, StageDetailed> {
    /**
     * The stage is always mapped. The prompt, stimulus and phase lists go through each mapper's
     * mapList, while nullable parts go through ?.let. A null bundle field therefore gives a null
     * domain field without its mapper being called. The eight fields filled here are the same
     * eight the UI mapper reads.
     */
    override fun map(from: AssignedSentenceStructureStageBundle) = StageDetailed(
        stage = stageMapper.map(from.stage),
        checklist = from.checklist?.let(checklistMapper::map),
        prompts = promptMapper.mapList(from.prompts),
        stimuli = stimulusDetailedMapper.mapList(from.stimuli),
        phases = phaseDetailedMapper.mapList(from.phases),
        shapingTargetStimulus = from.shapingTargetStimulus?.let(shapingTargetStimulusMapper::map),
        sentenceStructureMasteringCondition = from.sentenceStructureMasteringCondition?.let(sentenceStructureMasteringConditionMapper::map),
        withoutDiscriminationMasteringCondition = from.withoutDiscriminationMasteringCondition?.let(withoutDiscriminationMasteringConditionMapper::map),
    )
}
