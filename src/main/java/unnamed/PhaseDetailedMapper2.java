/*
 * Converts a PhaseDetailed2 bundle from the data layer into the domain PhaseDetailed by running
 * each part through its own injected mapper. The single parts (phase, type, checklist) are mapped
 * directly, and the three lists (prompts, stimuli, intervals) go through ListMapper.map with the
 * matching element mapper. The three optional parts (DTT settings, DTT mastering condition, VCD
 * mastering condition) are mapped only when present. The nine results are then passed to the
 * PhaseDetailed constructor in a fixed order.
 */
package unnamed;

import java.util.List;

import online.solvomex.data.protocol.model.Checklist;
import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.data.protocol.model.DTTPhaseSettings;
import online.solvomex.data.protocol.model.Phase;
import online.solvomex.data.protocol.model.PhaseType;
import online.solvomex.data.protocol.model.Prompt;
import online.solvomex.data.protocol.model.VCDPhaseMasteringCondition;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.PhaseDetailed;
import online.solvomex.domain.common.protocol.model.StimulusDetailed;

import kotlin.jvm.internal.Intrinsics;

public final class PhaseDetailedMapper2 implements Mapper<PhaseDetailed2, PhaseDetailed> {
    /**
     * This mapper, like phaseMapper and phaseTypeMapper, is applied exactly once per map call to a
     * value read without a null check.
     */
    public final Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist> checklistMapper;
    public final Mapper<Phase, online.solvomex.domain.common.protocol.model.Phase> phaseMapper;
    public final Mapper<PhaseType, online.solvomex.domain.common.protocol.model.PhaseType> phaseTypeMapper;
    public final Mapper<Prompt, online.solvomex.domain.common.protocol.model.Prompt> promptMapper;
    /**
     * These are the element mappers for the stimuli and intervals lists. Their inputs are
     * PhaseExtras and IntervalBundle rather than classes from the data protocol package.
     */
    public final Mapper<PhaseExtras, StimulusDetailed> stimulusMapper;
    public final Mapper<IntervalBundle, IntervalDetailed> intervalMapper;
    /**
     * These are the mappers for the three optional parts, and map calls each one only when its
     * matching getter returns non-null.
     */
    public final Mapper<DTTPhaseSettings, online.solvomex.domain.common.protocol.model.DTTPhaseSettings> dttSettingsMapper;
    public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> dttConditionMapper;
    public final Mapper<VCDPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition> vcdConditionMapper;

    /**
     * Each of the nine mappers is checked with checkNotNullParameter before any field is assigned,
     * so a missing dependency fails at construction instead of during a later map call.
     */
    public PhaseDetailedMapper2(Mapper<Checklist, online.solvomex.domain.common.protocol.model.Checklist> checklistEntityToChecklistModelMapper, Mapper<Phase, online.solvomex.domain.common.protocol.model.Phase> phaseEntityToPhaseModelMapper, Mapper<PhaseType, online.solvomex.domain.common.protocol.model.PhaseType> phaseTypeEntityToPhaseTypeModelMapper, Mapper<Prompt, online.solvomex.domain.common.protocol.model.Prompt> promptEntityToPromptModelMapper, Mapper<PhaseExtras, StimulusDetailed> stimulusDetailedResultModelToStimulusDetailedModelMapper, Mapper<IntervalBundle, IntervalDetailed> intervalDetailedResultModelToIntervalDetailedModelMapper, Mapper<DTTPhaseSettings, online.solvomex.domain.common.protocol.model.DTTPhaseSettings> dttPhaseSettingsEntityToDTTPhaseSettingsModelMapper, Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> dttMasteringConditionEntityToDTTMasteringConditionModelMapper, Mapper<VCDPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition> phaseMasteringConditionEntityToMasteringConditionModelMapper) {
        Intrinsics.checkNotNullParameter(checklistEntityToChecklistModelMapper, "checklistEntityToChecklistModelMapper");
        Intrinsics.checkNotNullParameter(phaseEntityToPhaseModelMapper, "phaseEntityToPhaseModelMapper");
        Intrinsics.checkNotNullParameter(phaseTypeEntityToPhaseTypeModelMapper, "phaseTypeEntityToPhaseTypeModelMapper");
        Intrinsics.checkNotNullParameter(promptEntityToPromptModelMapper, "promptEntityToPromptModelMapper");
        Intrinsics.checkNotNullParameter(stimulusDetailedResultModelToStimulusDetailedModelMapper, "stimulusDetailedResultModelToStimulusDetailedModelMapper");
        Intrinsics.checkNotNullParameter(intervalDetailedResultModelToIntervalDetailedModelMapper, "intervalDetailedResultModelToIntervalDetailedModelMapper");
        Intrinsics.checkNotNullParameter(dttPhaseSettingsEntityToDTTPhaseSettingsModelMapper, "dttPhaseSettingsEntityToDTTPhaseSettingsModelMapper");
        Intrinsics.checkNotNullParameter(dttMasteringConditionEntityToDTTMasteringConditionModelMapper, "dttMasteringConditionEntityToDTTMasteringConditionModelMapper");
        Intrinsics.checkNotNullParameter(phaseMasteringConditionEntityToMasteringConditionModelMapper, "phaseMasteringConditionEntityToMasteringConditionModelMapper");
        this.checklistMapper = checklistEntityToChecklistModelMapper;
        this.phaseMapper = phaseEntityToPhaseModelMapper;
        this.phaseTypeMapper = phaseTypeEntityToPhaseTypeModelMapper;
        this.promptMapper = promptEntityToPromptModelMapper;
        this.stimulusMapper = stimulusDetailedResultModelToStimulusDetailedModelMapper;
        this.intervalMapper = intervalDetailedResultModelToIntervalDetailedModelMapper;
        this.dttSettingsMapper = dttPhaseSettingsEntityToDTTPhaseSettingsModelMapper;
        this.dttConditionMapper = dttMasteringConditionEntityToDTTMasteringConditionModelMapper;
        this.vcdConditionMapper = phaseMasteringConditionEntityToMasteringConditionModelMapper;
    }

    @Override
    public PhaseDetailed map(PhaseDetailed2 from) {
        // A null bundle throws here, before any mapper runs.
        Intrinsics.checkNotNullParameter(from, "from");
        // Phase, type and checklist are read without a null check, so whatever their getters
        // return goes straight to the mapper.
        online.solvomex.domain.common.protocol.model.Phase phase = phaseMapper.map(from.getPhase());
        online.solvomex.domain.common.protocol.model.PhaseType phaseType = phaseTypeMapper.map(from.getType());
        online.solvomex.domain.common.protocol.model.Checklist checklist = checklistMapper.map(from.getChecklist());
        // Each list goes to ListMapper.map together with its element mapper, and the resulting raw
        // List is passed on unchanged.
        List prompts = ListMapper.map(promptMapper, from.getPrompts());
        List stimuli = ListMapper.map(stimulusMapper, from.getStimuli());
        List intervals = ListMapper.map(intervalMapper, from.getIntervals());
        DTTPhaseSettings dttSetting = from.getDttSettings();
        // A null getDttSettings result yields null without calling dttSettingsMapper, so the
        // domain object carries no DTT settings.
        online.solvomex.domain.common.protocol.model.DTTPhaseSettings dttPhaseSettings = dttSetting != null ? dttSettingsMapper.map(dttSetting) : null;
        DTTPhaseMasteringCondition dttCondition = from.getDttMasteringCondition();
        // The same null pass-through applies here. For example, a phase with a VCD condition but
        // no DTT condition ends up with dttPhaseCondition null and vcdPhaseCondition mapped.
        online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition dttPhaseCondition = dttCondition != null ? dttConditionMapper.map(dttCondition) : null;
        VCDPhaseMasteringCondition phaseCondition = from.getVcdMasteringCondition();
        online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition vcdPhaseCondition = phaseCondition != null ? vcdConditionMapper.map(phaseCondition) : null;
        // The argument order is phase, type, checklist, prompts, stimuli, intervals, DTT settings,
        // DTT condition, VCD condition. The three lists are raw List values, so the compiler would
        // not catch them being passed in the wrong order.
        return new PhaseDetailed(phase, phaseType, checklist, prompts, stimuli, intervals, dttPhaseSettings, dttPhaseCondition, vcdPhaseCondition);
    }
}
