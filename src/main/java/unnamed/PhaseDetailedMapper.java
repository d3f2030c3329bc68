/*
 * Converts a domain PhaseDetailed into its UI counterpart by handing each part to one of nine
 * injected mappers. The phase, type and checklist are mapped directly, and the prompt, stimulus
 * and interval lists go element by element through ListMapper.mapList. The DTT settings and the
 * DTT and VCD mastering conditions are mapped only when present; otherwise they are passed on as
 * null. The mappers are fixed in the constructor, and the class holds no other state, so one
 * instance can serve any number of map calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.Checklist;
import online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.domain.common.protocol.model.DTTPhaseSettings;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.Phase;
import online.solvomex.domain.common.protocol.model.PhaseDetailed;
import online.solvomex.domain.common.protocol.model.PhaseType;
import online.solvomex.domain.common.protocol.model.Prompt;
import online.solvomex.domain.common.protocol.model.StimulusDetailed;
import online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition;

public final class PhaseDetailedMapper implements Mapper<PhaseDetailed,
    online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> {
  /**
   * Maps the required phase: map passes getPhase() straight in, with no null check of its own.
   */
  public final Mapper<Phase, online.solvomex.ui.screen.common.protocol.model.Phase> phaseMapper;

  /**
   * Maps getType() the same way, with no null check here.
   */
  public final Mapper<PhaseType, online.solvomex.ui.screen.common.protocol.model.PhaseType>
      phaseTypeMapper;

  /**
   * Applied to each element of getPrompts() through ListMapper.mapList.
   */
  public final Mapper<Prompt, online.solvomex.ui.screen.common.protocol.model.Prompt> promptMapper;

  /**
   * Maps getChecklist() directly, with no null check here.
   */
  public final Mapper<Checklist, online.solvomex.ui.screen.common.protocol.model.Checklist>
      checklistMapper;

  /**
   * Applied to each element of getStimuli() through ListMapper.mapList.
   */
  public final Mapper<StimulusDetailed,
      online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> stimulusDetailedMapper;

  /**
   * Applied to each element of getIntervals() through ListMapper.mapList.
   */
  public final Mapper<IntervalDetailed,
      online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> intervalDetailedMapper;

  /**
   * Called only when getDttSettings() is non-null.
   */
  public final Mapper<DTTPhaseSettings,
      online.solvomex.ui.screen.common.protocol.model.DTTPhaseSettings> dttPhaseSettingsMapper;

  /**
   * Called only when getDttMasteringCondition() is non-null.
   */
  public final Mapper<DTTPhaseMasteringCondition,
      online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition>
      dttMasteringConditionMapper;

  /**
   * Called only when getVcdMasteringCondition() is non-null; if both mastering conditions are
   * present, both mastering mappers run in the same call.
   */
  public final Mapper<VCDPhaseMasteringCondition,
      online.solvomex.ui.screen.common.protocol.model.VCDPhaseMasteringCondition>
      vcdMasteringConditionMapper;

  /**
   * Parameter names differ from the field names; each parameter is stored in the field with the
   * same source and target types, so, for example, the Prompt mapper goes to promptMapper.
   */
  public PhaseDetailedMapper(
      Mapper<Phase, online.solvomex.ui.screen.common.protocol.model.Phase>
          phaseModelToPhaseUiModelMapper,
      Mapper<PhaseType, online.solvomex.ui.screen.common.protocol.model.PhaseType>
          phaseTypeModelToPhaseTypeUiModelMapper,
      Mapper<Prompt, online.solvomex.ui.screen.common.protocol.model.Prompt>
          promptModelToPromptUiModelMapper,
      Mapper<Checklist, online.solvomex.ui.screen.common.protocol.model.Checklist>
          checklistModelToChecklistUiModelMapper,
      Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed>
          stimulusDetailedModelToStimulusDetailedUiModelMapper,
      Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed>
          intervalDetailedModelToIntervalDetailedUiModelMapper,
      Mapper<DTTPhaseSettings, online.solvomex.ui.screen.common.protocol.model.DTTPhaseSettings>
          dttPhaseSettingsModelToDTTPhaseSettingsUiModelMapper,
      Mapper<DTTPhaseMasteringCondition,
          online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition>
          dttPhaseMasteringConditionModelToDTTPhaseMasteringConditionUiModelMapper,
      Mapper<VCDPhaseMasteringCondition,
          online.solvomex.ui.screen.common.protocol.model.VCDPhaseMasteringCondition>
          vcdPhaseMasteringConditionModelToMasteringConditionUiModelMapper) {
    // All nine checks run before any field is assigned, so a null mapper throws an exception that
    // names that parameter, and construction does not complete.
    Intrinsics.checkNotNullParameter(phaseModelToPhaseUiModelMapper, "phaseModelToPhaseUiModelMapper");
    Intrinsics.checkNotNullParameter(phaseTypeModelToPhaseTypeUiModelMapper,
        "phaseTypeModelToPhaseTypeUiModelMapper");
    Intrinsics.checkNotNullParameter(promptModelToPromptUiModelMapper, "promptModelToPromptUiModelMapper");
    Intrinsics.checkNotNullParameter(checklistModelToChecklistUiModelMapper,
        "checklistModelToChecklistUiModelMapper");
    Intrinsics.checkNotNullParameter(stimulusDetailedModelToStimulusDetailedUiModelMapper,
        "stimulusDetailedModelToStimulusDetailedUiModelMapper");
    Intrinsics.checkNotNullParameter(intervalDetailedModelToIntervalDetailedUiModelMapper,
        "intervalDetailedModelToIntervalDetailedUiModelMapper");
    Intrinsics.checkNotNullParameter(dttPhaseSettingsModelToDTTPhaseSettingsUiModelMapper,
        "dttPhaseSettingsModelToDTTPhaseSettingsUiModelMapper");
    Intrinsics.checkNotNullParameter(dttPhaseMasteringConditionModelToDTTPhaseMasteringConditionUiModelMapper,
        "dttPhaseMasteringConditionModelToDTTPhaseMasteringConditionUiModelMapper");
    Intrinsics.checkNotNullParameter(vcdPhaseMasteringConditionModelToMasteringConditionUiModelMapper,
        "vcdPhaseMasteringConditionModelToMasteringConditionUiModelMapper");
    this.phaseMapper = phaseModelToPhaseUiModelMapper;
    this.phaseTypeMapper = phaseTypeModelToPhaseTypeUiModelMapper;
    this.promptMapper = promptModelToPromptUiModelMapper;
    this.checklistMapper = checklistModelToChecklistUiModelMapper;
    this.stimulusDetailedMapper = stimulusDetailedModelToStimulusDetailedUiModelMapper;
    this.intervalDetailedMapper = intervalDetailedModelToIntervalDetailedUiModelMapper;
    this.dttPhaseSettingsMapper = dttPhaseSettingsModelToDTTPhaseSettingsUiModelMapper;
    this.dttMasteringConditionMapper =
        dttPhaseMasteringConditionModelToDTTPhaseMasteringConditionUiModelMapper;
    this.vcdMasteringConditionMapper = vcdPhaseMasteringConditionModelToMasteringConditionUiModelMapper;
  }

  @Override
  public online.solvomex.ui.screen.common.protocol.model.PhaseDetailed map(PhaseDetailed from) {
    // A null input is rejected here, before any part is mapped.
    Intrinsics.checkNotNullParameter(from, "from");
    // Arguments follow the UI constructor's order: phase, type, checklist, prompts, stimuli,
    // intervals, then the three optional parts. Each optional getter is called twice, once for the
    // test and once for the value; for example, a phase with DTT settings but neither mastering
    // condition yields mapped settings and two nulls.
    return new online.solvomex.ui.screen.common.protocol.model.PhaseDetailed(
        this.phaseMapper.map(from.getPhase()),
        this.phaseTypeMapper.map(from.getType()),
        this.checklistMapper.map(from.getChecklist()),
        ListMapper.mapList(this.promptMapper, from.getPrompts()),
        ListMapper.mapList(this.stimulusDetailedMapper, from.getStimuli()),
        ListMapper.mapList(this.intervalDetailedMapper, from.getIntervals()),
        from.getDttSettings() != null ? this.dttPhaseSettingsMapper.map(from.getDttSettings()) :
            null,
        from.getDttMasteringCondition() != null ?
            this.dttMasteringConditionMapper.map(from.getDttMasteringCondition()) :
            null,
        from.getVcdMasteringCondition() != null ?
            this.vcdMasteringConditionMapper.map(from.getVcdMasteringCondition()) :
            null
    );
  }
}
