/*
 * Converts a domain StageDetailed into the screen layer's StageDetailed. Both types share their
 * simple names, so the screen types are imported under UiModel aliases. Each part of the stage is
 * handed to its own injected Mapper, and this class only assembles the results. It keeps no state
 * besides those eight mappers, so one instance can map any number of stages. It implements the
 * same Mapper interface it consumes, so it can itself be passed wherever a Mapper of StageDetailed
 * is expected.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.ui.screen.common.protocol.model.Checklist as ChecklistUiModel
import online.solvomex.domain.common.protocol.model.PhaseDetailed
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed as PhaseDetailedUiModel
import online.solvomex.domain.common.protocol.model.Prompt
import online.solvomex.ui.screen.common.protocol.model.Prompt as PromptUiModel
import online.solvomex.domain.common.protocol.model.SentenceStructureMasteringCondition
import online.solvomex.ui.screen.common.protocol.model.SentenceStructureMasteringCondition as SentenceStructureMasteringConditionUiModel
import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus
import online.solvomex.ui.screen.common.protocol.model.ShapingTargetStimulus as ShapingTargetStimulusUiModel
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.ui.screen.common.protocol.model.Stage as StageUiModel
import online.solvomex.domain.common.protocol.model.StageDetailed
import online.solvomex.ui.screen.common.protocol.model.StageDetailed as StageDetailedUiModel
import online.solvomex.domain.common.protocol.model.StimulusDetailed
import online.solvomex.ui.screen.common.protocol.model.StimulusDetailed as StimulusDetailedUiModel
import online.solvomex.domain.common.protocol.model.WithoutDiscriminationMasteringCondition
import online.solvomex.ui.screen.common.protocol.model.WithoutDiscriminationMasteringCondition as WithoutDiscriminationMasteringConditionUiModel

/**
 * Maps the stage detailed model to its UI model.
 */
class StageDetailedModelToUiModelMapper(
    private val checklistMapper: Mapper<Checklist, ChecklistUiModel>,
    private val phaseDetailedMapper: Mapper<PhaseDetailed, PhaseDetailedUiModel>,
    private val promptMapper: Mapper<Prompt, PromptUiModel>,
    private val stageMapper: Mapper<Stage, StageUiModel>,
    private val stimulusDetailedMapper: Mapper<StimulusDetailed, StimulusDetailedUiModel>,
    private val shapingTargetStimulusMapper: Mapper<ShapingTargetStimulus, ShapingTargetStimulusUiModel>,
    private val sentenceStructureMasteringConditionMapper: Mapper<SentenceStructureMasteringCondition, SentenceStructureMasteringConditionUiModel>,
    private val withoutDiscriminationMasteringConditionMapper: Mapper<WithoutDiscriminationMasteringCondition, WithoutDiscriminationMasteringConditionUiModel>,
) : Mapper<StageDetailed, StageDetailedUiModel> {
    /**
     * Nullable parts (checklist, shaping target stimulus and the two mastering conditions) go
     * through ?.let, so a null domain field stays null and its mapper is never called with it.
     * Lists go through Kotlin's map, which keeps order and length, so an empty list gives an empty
     * list. The stage itself is always mapped. For example, a stage with two prompts and no
     * checklist yields two mapped prompts and checklist = null.
     */
    override fun map(from: StageDetailed) = StageDetailedUiModel(
        stage = stageMapper.map(from.stage),
        checklist = from.checklist?.let(checklistMapper::map),
        prompts = from.prompts.map(promptMapper::map),
        stimuli = from.stimuli.map(stimulusDetailedMapper::map),
        phases = from.phases.map(phaseDetailedMapper::map),
        shapingTargetStimulus = from.shapingTargetStimulus?.let(shapingTargetStimulusMapper::map),
        sentenceStructureMasteringCondition = from.sentenceStructureMasteringCondition?.let(sentenceStructureMasteringConditionMapper::map),
        withoutDiscriminationMasteringCondition = from.withoutDiscriminationMasteringCondition?.let(withoutDiscriminationMasteringConditionMapper::map),
    )
}
