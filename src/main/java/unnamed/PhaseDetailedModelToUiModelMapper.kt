/*
 * Builds the UI PhaseDetailed by handing each part of the domain one to its own injected mapper.
 * The phase, its type and its checklist map one to one. The prompt, stimulus and interval lists
 * map element by element. The DTT settings, DTT mastering condition and VCD mastering condition
 * are mapped only when present. Besides its nine mappers the class keeps no state, so the result
 * depends only on the input and those mappers.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.ui.screen.common.protocol.model.Checklist as ChecklistUiModel
import online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition
import online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition as DTTPhaseMasteringConditionUiModel
import online.solvomex.domain.common.protocol.model.DTTPhaseSettings
import online.solvomex.ui.screen.common.protocol.model.DTTPhaseSettings as DTTPhaseSettingsUiModel
import online.solvomex.domain.common.protocol.model.IntervalDetailed
import online.solvomex.ui.screen.common.protocol.model.IntervalDetailed as IntervalDetailedUiModel
import online.solvomex.domain.common.protocol.model.Phase
import online.solvomex.ui.screen.common.protocol.model.Phase as PhaseUiModel
import online.solvomex.domain.common.protocol.model.PhaseDetailed
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed as PhaseDetailedUiModel
import online.solvomex.domain.common.protocol.model.PhaseType
import online.solvomex.ui.screen.common.protocol.model.PhaseType as PhaseTypeUiModel
import online.solvomex.domain.common.protocol.model.Prompt
import online.solvomex.ui.screen.common.protocol.model.Prompt as PromptUiModel
import online.solvomex.domain.common.protocol.model.StimulusDetailed
import online.solvomex.ui.screen.common.protocol.model.StimulusDetailed as StimulusDetailedUiModel
import online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition
import online.solvomex.ui.screen.common.protocol.model.VCDPhaseMasteringCondition as VCDPhaseMasteringConditionUiModel

/**
 * Maps the phase detailed model to its UI model.
 */
class PhaseDetailedModelToUiModelMapper(
    private val phaseMapper: Mapper<Phase, PhaseUiModel>,
    private val phaseTypeMapper: Mapper<PhaseType, PhaseTypeUiModel>,
    private val promptMapper: Mapper<Prompt, PromptUiModel>,
    private val checklistMapper: Mapper<Checklist, ChecklistUiModel>,
    private val stimulusDetailedMapper: Mapper<StimulusDetailed, StimulusDetailedUiModel>,
    private val intervalDetailedMapper: Mapper<IntervalDetailed, IntervalDetailedUiModel>,
    private val dTTPhaseSettingsMapper: Mapper<DTTPhaseSettings, DTTPhaseSettingsUiModel>,
    private val dTTPhaseMasteringConditionMapper: Mapper<DTTPhaseMasteringCondition, DTTPhaseMasteringConditionUiModel>,
    private val vCDPhaseMasteringConditionMapper: Mapper<VCDPhaseMasteringCondition, VCDPhaseMasteringConditionUiModel>,
) : Mapper<PhaseDetailed, PhaseDetailedUiModel> {
    /**
     * Lists keep their order and length: three prompts give three UI prompts in the same order,
     * and an empty list gives an empty one. The optional parts go through ?.let, so a null
     * dttSettings, dttMasteringCondition or vcdMasteringCondition stays null and its mapper is not
     * called. A phase can therefore come out with DTT parts, a VCD condition, both, or neither.
     */
    override fun map(from: PhaseDetailed) = PhaseDetailedUiModel(
        phase = phaseMapper.map(from.phase),
        type = phaseTypeMapper.map(from.type),
        checklist = checklistMapper.map(from.checklist),
        prompts = from.prompts.map(promptMapper::map),
        stimuli = from.stimuli.map(stimulusDetailedMapper::map),
        intervals = from.intervals.map(intervalDetailedMapper::map),
        dttSettings = from.dttSettings?.let(dTTPhaseSettingsMapper::map),
        dttMasteringCondition = from.dttMasteringCondition?.let(dTTPhaseMasteringConditionMapper::map),
        vcdMasteringCondition = from.vcdMasteringCondition?.let(vCDPhaseMasteringConditionMapper::map),
    )
}
