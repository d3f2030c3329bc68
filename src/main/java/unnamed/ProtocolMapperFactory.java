/*
 * Builds the converters that move protocol objects between three layers: entity types in the data
 * model package, model types in the domain package and UI model types in the screen package. Each
 * conversion is typed as a Mapper from one type to another. Simple conversions come from
 * no-argument methods. Composite ones, for nested detailed results, take their child mappers as
 * arguments and hand them to the composite's constructor, so a caller builds a tree bottom-up. For
 * example, the detailed assigned-protocol mapper needs the assigned-stage one, which needs the
 * day-session one, which needs the session one. The factory has no fields, so calls share no
 * state.
 */
package unnamed;

import online.solvomex.data.protocol.model.AssignedGroupState;
import online.solvomex.data.protocol.model.AssignedProtocol;
import online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState;
import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStageState;
import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStimulusState;
import online.solvomex.data.protocol.model.AssignedSentenceStructureStageState;
import online.solvomex.data.protocol.model.AssignedSessionStageState;
import online.solvomex.data.protocol.model.AssignedShapingSessionState;
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState;
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage;
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus;
import online.solvomex.data.protocol.model.AssignedStimulus;
import online.solvomex.data.protocol.model.AssignedStimulusState;
import online.solvomex.data.protocol.model.AssignedVCDSessionBlock;
import online.solvomex.data.protocol.model.AssignedVCDSessionState;
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState;
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState;
import online.solvomex.data.protocol.model.ChecklistAnswer;
import online.solvomex.data.protocol.model.DTTMasteringCondition;
import online.solvomex.data.protocol.model.DayMensuration;
import online.solvomex.data.protocol.model.ShapingMasteringCondition;
import online.solvomex.data.protocol.model.ShapingTargetStimulus;
import online.solvomex.data.protocol.model.SkillField;
import online.solvomex.data.protocol.model.StageAnswer;
import online.solvomex.data.protocol.model.StimulusState;
import online.solvomex.domain.common.protocol.model.AssignedAnswer;
import online.solvomex.domain.common.protocol.model.AssignedDTTDaySessionStimulusState;
import online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState;
import online.solvomex.domain.common.protocol.model.AssignedDaySession;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.AssignedProtocolPartial;
import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus;
import online.solvomex.domain.common.protocol.model.AssignedSession;
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState;
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedVCDSession;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed;
import online.solvomex.domain.common.protocol.model.Checklist;
import online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.domain.common.protocol.model.DTTPhaseSettings;
import online.solvomex.domain.common.protocol.model.GlobalStimulus;
import online.solvomex.domain.common.protocol.model.Group;
import online.solvomex.domain.common.protocol.model.GroupDetailed;
import online.solvomex.domain.common.protocol.model.GroupStimulus;
import online.solvomex.domain.common.protocol.model.GroupStimulusDetailed;
import online.solvomex.domain.common.protocol.model.Interval;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.IntervalStimulus;
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed;
import online.solvomex.domain.common.protocol.model.IntervalType;
import online.solvomex.domain.common.protocol.model.Level;
import online.solvomex.domain.common.protocol.model.LevelDetailed;
import online.solvomex.domain.common.protocol.model.Phase;
import online.solvomex.domain.common.protocol.model.PhaseDetailed;
import online.solvomex.domain.common.protocol.model.PhaseType;
import online.solvomex.domain.common.protocol.model.Prompt;
import online.solvomex.domain.common.protocol.model.Protocol;
import online.solvomex.domain.common.protocol.model.ProtocolDetailed;
import online.solvomex.domain.common.protocol.model.SentenceStructureMasteringCondition;
import online.solvomex.domain.common.protocol.model.Stage;
import online.solvomex.domain.common.protocol.model.StageDetailed;
import online.solvomex.domain.common.protocol.model.Stimulus;
import online.solvomex.domain.common.protocol.model.StimulusDetailed;
import online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition;
import online.solvomex.domain.common.protocol.model.WithoutDiscriminationMasteringCondition;
import online.solvomex.domain.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState;
import online.solvomex.domain.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedStage;

/**
 * Unqualified names resolve through the imports, so a bare type may belong to any of the three
 * layers. AssignedProtocol, AssignedStimulus and StimulusState here are data entities,
 * AssignedStage is the UI type, and most others are domain types; every other type in a layer is
 * written with its full package name. Types such as AssignedStageBundle, AssignorInfo or
 * PhaseExtras have no import, so they resolve to this same package.
 */
public final class ProtocolMapperFactory {
  /**
   * Assembles the data-to-domain converter for a whole assigned protocol from three parts: the
   * assigned-protocol entity mapper, the stage-bundle mapper and the protocol-detail mapper.
   * Matching suppliers here are assignedProtocolEntityToModelMapper,
   * assignedStageDetailedResultModelToModelMapper and protocolDetailedResultModelToModelMapper.
   * The last two are composites themselves, so they must be built first. No other method in the
   * class takes this result, which makes it the top of the storage-side tree.
   */
  public final Mapper<AssignedProtocolDetail, AssignedProtocolDetailed> assignedProtocolDetailedResultModelToModelMapper(Mapper<AssignedProtocol, online.solvomex.domain.common.protocol.model.AssignedProtocol> assignedProtocolEntityToAssignedProtocolModelMapper, Mapper<AssignedStageBundle, AssignedStageDetailed> assignedStageDetailedResultModelToAssignedStageDetailedModelMapper, Mapper<AssignorInfo, ProtocolDetailed> protocolDetailedResultModelToProtocolDetailedModelMapper) {
    return new AssignedProtocolDetailedMapper2(assignedProtocolEntityToAssignedProtocolModelMapper, assignedStageDetailedResultModelToAssignedStageDetailedModelMapper, protocolDetailedResultModelToProtocolDetailedModelMapper);
  }

  /**
   * Converts the data-layer session stage state to its domain counterpart;
   * assignedSessionStageStateModelToEntityMapper goes the other way. Each call constructs a
   * separate mapper object.
   */
  public final Mapper<AssignedSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSessionStageState> assignedSessionStageStateEntityToModelMapper() {
    return new AssignedSessionStageStateMapper();
  }

  /**
   * Builds the UI-side counterpart of groupDetailedResultModelToModelMapper from three child
   * mappers. assignedDaySessionDetailedModelToUiModelMapper, groupModelToUiModelMapper and
   * groupStimulusDetailedModelToUiModelMapper supply matching types. The first and last of these
   * are composites that need their own children first. The result is the type
   * levelDetailedModelToUiModelMapper expects for its second parameter.
   */
  public final Mapper<GroupDetailed, online.solvomex.ui.screen.common.protocol.model.GroupDetailed> groupDetailedModelToUiModelMapper(Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> assignedDaySessionDetailedModelToAssignedDaySessionDetailedUiModelMapper, Mapper<Group, online.solvomex.ui.screen.common.protocol.model.Group> groupModelToGroupUiModelMapper, Mapper<GroupStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed> groupStimulusDetailedModelToGroupStimulusDetailedUiModelMapper) {
    return new GroupDetailedUiMapper(assignedDaySessionDetailedModelToAssignedDaySessionDetailedUiModelMapper, groupModelToGroupUiModelMapper, groupStimulusDetailedModelToGroupStimulusDetailedUiModelMapper);
  }

  /**
   * Domain-to-UI sentence-structure mastering condition mapper, matching the seventh parameter of
   * stageDetailedModelToUiModelMapper.
   */
  public final Mapper<SentenceStructureMasteringCondition, online.solvomex.ui.screen.common.protocol.model.SentenceStructureMasteringCondition> sentenceStructureMasteringConditionModelToUiModelMapper() {
    return new SentenceStructureMasteringConditionMapper2();
  }

  /**
   * Data-to-domain assigned-protocol mapper and the first input of
   * assignedProtocolDetailedResultModelToModelMapper. Unlike most methods here it constructs
   * nothing; it returns whatever the AssignedProtocolDetailedMappersKt accessor yields. Whether
   * repeated calls give the same object therefore depends on that accessor.
   */
  public final Mapper<AssignedProtocol, online.solvomex.domain.common.protocol.model.AssignedProtocol> assignedProtocolEntityToModelMapper() {
    return AssignedProtocolDetailedMappersKt.getAssignedProtocolEntityToModel();
  }

  /**
   * Reverse of assignedSessionStageStateEntityToModelMapper, turning the domain session stage
   * state back into the data entity; no composite in this class takes it.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedSessionStageState, AssignedSessionStageState> assignedSessionStageStateModelToEntityMapper() {
    return new AssignedSessionStageStateModelToEntityMapper();
  }

  /**
   * Data-to-domain builder for a detailed group result, mapping GroupDetailedResultModel to
   * GroupDetailed. Suitable inputs are assignedDaySessionDetailedResultModelToModelMapper,
   * groupEntityToModelMapper and groupStimulusDetailedResultModelToModelMapper, and the first and
   * third of these are composites. The resulting mapper is the second argument of
   * levelDetailedResultModelToModelMapper.
   */
  public final Mapper<GroupDetailedResultModel, GroupDetailed> groupDetailedResultModelToModelMapper(Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed> assignedDaySessionDetailedResultModelToAssignedDaySessionDetailedModelMapper, Mapper<online.solvomex.data.protocol.model.Group, Group> groupEntityToGroupModelMapper, Mapper<StimulusPair, GroupStimulusDetailed> groupStimulusDetailedResultModelToGroupStimulusDetailedModelMapper) {
    return new GroupDetailedMapper(assignedDaySessionDetailedResultModelToAssignedDaySessionDetailedModelMapper, groupEntityToGroupModelMapper, groupStimulusDetailedResultModelToGroupStimulusDetailedModelMapper);
  }

  /**
   * Data entity to domain model for the shaping mastering condition;
   * shapingMasteringConditionModelToEntityMapper is the inverse and
   * shapingMasteringConditionModelToUiModelMapper carries the domain value on to the UI.
   */
  public final Mapper<ShapingMasteringCondition, online.solvomex.domain.common.protocol.model.ShapingMasteringCondition> shapingMasteringConditionEntityToModelMapper() {
    return new ShapingMasteringConditionEntityToModelMapper();
  }

  /**
   * Domain-to-data assigned-protocol mapper, the inverse of assignedProtocolEntityToModelMapper.
   * Here a new object is constructed on each call instead of being read from an accessor.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedProtocol, AssignedProtocol> assignedProtocolModelToEntityMapper() {
    return new AssignedProtocolMapper();
  }

  /**
   * Converts the UI session stage state back to the domain type; the class offers no domain-to-UI
   * method for this state, only this direction and the two storage directions.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSessionStageState> assignedSessionStageStateUiModelToModelMapper() {
    return new AssignedSessionStageStateMapper2();
  }

  /**
   * Data-to-domain group mapper, matching the second parameter of
   * groupDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.Group, Group> groupEntityToModelMapper() {
    return new GroupMapper();
  }

  /**
   * Domain-to-data shaping mastering condition mapper, the inverse of
   * shapingMasteringConditionEntityToModelMapper; no composite here consumes it.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.ShapingMasteringCondition, ShapingMasteringCondition> shapingMasteringConditionModelToEntityMapper() {
    return new ShapingMasteringConditionModelToEntityMapper();
  }

  /**
   * Domain-to-UI assigned-protocol mapper and the first input of
   * assignedProtocolDetailedModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedProtocol, online.solvomex.ui.screen.common.protocol.model.AssignedProtocol> assignedProtocolModelToUiModelMapper() {
    return new AssignedProtocolMapper4();
  }

  /**
   * AssignedStage without a package prefix is the imported UI type, so this maps UI to domain; the
   * reverse is assignedStageModelToUiModelMapper.
   */
  public final Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage> assignedStageUiModelToModelMapper() {
    return new AssignedStageMapper();
  }

  /**
   * Domain-to-data group mapper, the inverse of groupEntityToModelMapper.
   */
  public final Mapper<Group, online.solvomex.data.protocol.model.Group> groupModelToEntityMapper() {
    return new GroupModelToEntityMapper();
  }

  /**
   * Domain-to-UI shaping mastering condition mapper; no composite in this class takes one as a
   * parameter, so callers use it directly.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.ShapingMasteringCondition, online.solvomex.ui.screen.common.protocol.model.ShapingMasteringCondition> shapingMasteringConditionModelToUiModelMapper() {
    return new ShapingMasteringConditionModelToUiModelMapper();
  }

  /**
   * Domain-to-UI mapper for the partial assigned protocol. Its domain input is what the mapper
   * from assignedProtocolPartialResultModelToModelMapper produces.
   */
  public final Mapper<AssignedProtocolPartial, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolPartial> assignedProtocolPartialModelToUiModelMapper() {
    return new AssignedProtocolPartialModelToUiModelMapper();
  }

  /**
   * Data-to-domain assigned stimulus mapper; the bare AssignedStimulus here is the data entity. It
   * fits the third parameter of assignedSessionDetailedResultModelToModelMapper.
   */
  public final Mapper<AssignedStimulus, online.solvomex.domain.common.protocol.model.AssignedStimulus> assignedStimulusEntityToModelMapper() {
    return new AssignedStimulusMapper();
  }

  /**
   * Domain-to-UI group mapper, matching the second argument of groupDetailedModelToUiModelMapper.
   */
  public final Mapper<Group, online.solvomex.ui.screen.common.protocol.model.Group> groupModelToUiModelMapper() {
    return new GroupModelToUiModelMapper();
  }

  /**
   * Data-to-domain shaping target stimulus mapper; stageDetailedResultModelToModelMapper takes one
   * of this type as its fourth argument.
   */
  public final Mapper<ShapingTargetStimulus, online.solvomex.domain.common.protocol.model.ShapingTargetStimulus> shapingTargetStimulusEntityToModelMapper() {
    return new ShapingTargetStimulusEntityToModelMapper();
  }

  /**
   * Maps AssignedProtocolSummary results to the domain partial protocol; unlike the detailed
   * protocol builders it takes no child mappers.
   */
  public final Mapper<AssignedProtocolSummary, AssignedProtocolPartial> assignedProtocolPartialResultModelToModelMapper() {
    return new AssignedProtocolPartialResultModelToModelMapper();
  }

  /**
   * Domain-to-data assigned stimulus mapper, the reverse of assignedStimulusEntityToModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedStimulus, AssignedStimulus> assignedStimulusModelToEntityMapper() {
    return new AssignedStimulusMapper2();
  }

  /**
   * Domain-to-UI builder for a detailed group stimulus from a group-stimulus mapper and a stimulus
   * mapper. Both parameters are typed domain to UI, even though the second one's name mentions
   * entities, so groupStimulusModelToUiModelMapper and stimulusModelToUiModelMapper fit. The
   * result is the third input of groupDetailedModelToUiModelMapper.
   */
  public final Mapper<GroupStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed> groupStimulusDetailedModelToUiModelMapper(Mapper<GroupStimulus, online.solvomex.ui.screen.common.protocol.model.GroupStimulus> groupStimulusModelToGroupStimulusUiModelMapper, Mapper<Stimulus, online.solvomex.ui.screen.common.protocol.model.Stimulus> stimulusEntityToStimulusModelMapper) {
    return new GroupStimulusDetailedMapper(groupStimulusModelToGroupStimulusUiModelMapper, stimulusEntityToStimulusModelMapper);
  }

  /**
   * Domain-to-data shaping target stimulus mapper, the reverse of
   * shapingTargetStimulusEntityToModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.ShapingTargetStimulus, ShapingTargetStimulus> shapingTargetStimulusModelToEntityMapper() {
    return new ShapingTargetStimulusMapper();
  }

  /**
   * Maps the domain assigned-protocol status to the data status; this is the only direction
   * offered here for that status type.
   */
  public final Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus> assignedProtocolStatusModelToEntityMapper() {
    return new AssignedProtocolStatusMapper();
  }

  /**
   * Domain-to-UI assigned stimulus mapper; assignedSessionDetailedModelToUiModelMapper takes it as
   * its third argument.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedStimulus, online.solvomex.ui.screen.common.protocol.model.AssignedStimulus> assignedStimulusModelToUiModelMapper() {
    return new AssignedStimulusModelToUiModelMapper();
  }

  /**
   * Data-to-domain builder mapping StimulusPair to GroupStimulusDetailed from a group-stimulus
   * mapper and a stimulus mapper. These are available from groupStimulusEntityToModelMapper and
   * stimulusEntityToModelMapper. The result is the third input of
   * groupDetailedResultModelToModelMapper.
   */
  public final Mapper<StimulusPair, GroupStimulusDetailed> groupStimulusDetailedResultModelToModelMapper(Mapper<online.solvomex.data.protocol.model.GroupStimulus, GroupStimulus> groupStimulusEntityToGroupStimulusModelMapper, Mapper<online.solvomex.data.protocol.model.Stimulus, Stimulus> stimulusEntityToStimulusModelMapper) {
    return new GroupStimulusDetailedMapper2(groupStimulusEntityToGroupStimulusModelMapper, stimulusEntityToStimulusModelMapper);
  }

  /**
   * Domain-to-UI shaping target stimulus mapper, the sixth input of
   * stageDetailedModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.ShapingTargetStimulus, online.solvomex.ui.screen.common.protocol.model.ShapingTargetStimulus> shapingTargetStimulusModelToUiModelMapper() {
    return new ShapingTargetStimulusModelToUiModelMapper();
  }

  /**
   * Data-to-domain sentence-structure day-session stimulus state mapper, matching the eighth
   * parameter of assignedDaySessionDetailedResultModelToModelMapper.
   */
  public final Mapper<AssignedSentenceStructureDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState> assignedSentenceStructureDaySessionStimulusStateEntityToModelMapper() {
    return new AssignedSentenceStructureDaySessionStimulusStateEntityToModelMapper();
  }

  /**
   * Data-to-domain assigned stimulus state mapper; assignedStimulusStateModelToEntityMapper is the
   * inverse and assignedStimulusStateUiModelToModelMapper feeds the domain type from the UI.
   */
  public final Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> assignedStimulusStateEntityToModelMapper() {
    return new AssignedStimulusStateEntityToModelMapper();
  }

  /**
   * Data-to-domain group stimulus mapper, the first input of
   * groupStimulusDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.GroupStimulus, GroupStimulus> groupStimulusEntityToModelMapper() {
    return new GroupStimulusMapper();
  }

  /**
   * UI-to-domain shaping target stimulus mapper, the reverse of
   * shapingTargetStimulusModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.ShapingTargetStimulus, online.solvomex.domain.common.protocol.model.ShapingTargetStimulus> shapingTargetStimulusUiModelToModelMapper() {
    return new ShapingTargetStimulusUiModelToModelMapper();
  }

  /**
   * Domain-to-data sentence-structure day-session stimulus state mapper, the inverse of the one
   * assignedSentenceStructureDaySessionStimulusStateEntityToModelMapper returns.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState, AssignedSentenceStructureDaySessionStimulusState> assignedSentenceStructureDaySessionStimulusStateModelToEntityMapper() {
    return new AssignedSentenceStructureDaySessionStimulusStateMapper();
  }

  /**
   * Domain-to-data assigned stimulus state mapper, the inverse of
   * assignedStimulusStateEntityToModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedStimulusState, AssignedStimulusState> assignedStimulusStateModelToEntityMapper() {
    return new AssignedStimulusStateMapper();
  }

  /**
   * Domain-to-data group stimulus mapper, the inverse of groupStimulusEntityToModelMapper.
   */
  public final Mapper<GroupStimulus, online.solvomex.data.protocol.model.GroupStimulus> groupStimulusModelToEntityMapper() {
    return new GroupStimulusMapper2();
  }

  /**
   * Data-to-domain skill field mapper, the second input of
   * protocolDetailedResultModelToModelMapper.
   */
  public final Mapper<SkillField, online.solvomex.domain.common.protocol.model.SkillField> skillFieldEntityToModelMapper() {
    return new SkillFieldEntityToModelMapper();
  }

  /**
   * Data-to-domain sentence-structure session stage state mapper. Its inverse is
   * assignedSentenceStructureSessionStageStateModelToEntityMapper, and the UI-to-domain form is
   * assignedSentenceStructureSessionStageStateUiModelToModelMapper.
   */
  public final Mapper<AssignedSentenceStructureSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState> assignedSentenceStructureSessionStageStateEntityToModelMapper() {
    return new AssignedStageStateMapper();
  }

  /**
   * UI-to-domain assigned stimulus state mapper; no domain-to-UI method exists here for this
   * state.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> assignedStimulusStateUiModelToModelMapper() {
    return new AssignedStimulusStateMapper2();
  }

  /**
   * Domain-to-UI group stimulus mapper, the first input of
   * groupStimulusDetailedModelToUiModelMapper.
   */
  public final Mapper<GroupStimulus, online.solvomex.ui.screen.common.protocol.model.GroupStimulus> groupStimulusModelToUiModelMapper() {
    return new GroupStimulusDomainToUiMapper();
  }

  /**
   * Domain-to-data skill field mapper, read from the SyncModuleShapingKt accessor rather than
   * constructed here.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.SkillField, SkillField> skillFieldModelToEntityMapper() {
    return SyncModuleShapingKt.getSkillFieldModelToEntity();
  }

  /**
   * Domain-to-data sentence-structure session stage state mapper; no composite in this class
   * consumes it.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState, AssignedSentenceStructureSessionStageState> assignedSentenceStructureSessionStageStateModelToEntityMapper() {
    return new AssignedSentenceStructureStateMapper();
  }

  /**
   * UI-to-domain assigned stimulus mapper, the reverse of assignedStimulusModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedStimulus, online.solvomex.domain.common.protocol.model.AssignedStimulus> assignedStimulusUiModelToModelMapper() {
    return new AssignedStimulusMapper4();
  }

  /**
   * UI-to-domain group mapper, the reverse of groupModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.Group, Group> groupUiModelToModelMapper() {
    return new GroupMapper2();
  }

  /**
   * Domain-to-UI skill field mapper, the second input of protocolDetailedModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.SkillField, online.solvomex.ui.screen.common.protocol.model.SkillField> skillFieldModelToUiModelMapper() {
    return new SkillFieldMapper();
  }

  /**
   * UI-to-domain sentence-structure session stage state mapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState> assignedSentenceStructureSessionStageStateUiModelToModelMapper() {
    return new AssignedSentenceStructureSessionStageStateMapper();
  }

  /**
   * Data-to-domain VCD session block mapper, the second input of
   * assignedVCDSessionDetailedResultModelToModelMapper.
   */
  public final Mapper<AssignedVCDSessionBlock, online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock> assignedVCDSessionBlockEntityToModelMapper() {
    return new AssignedVCDSessionBlockEntityToModelMapper();
  }

  /**
   * Domain-to-UI builder for a detailed interval, combining an interval mapper, an interval-type
   * mapper and a detailed interval-stimulus mapper. intervalModelToUiModelMapper,
   * intervalTypeModelToUiModelMapper and intervalStimulusDetailedModelToUiModelMapper supply them,
   * and the last is itself a composite. phaseDetailedModelToUiModelMapper takes the result as its
   * sixth argument.
   */
  public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> intervalDetailedModelToUiModelMapper(Mapper<Interval, online.solvomex.ui.screen.common.protocol.model.Interval> intervalModelToIntervalUiModelMapper, Mapper<IntervalType, online.solvomex.ui.screen.common.protocol.model.IntervalType> intervalTypeModelToIntervalTypeUiModelMapper, Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> intervalStimulusDetailedModelToIntervalStimulusDetailedUiModelMapper) {
    return new IntervalDetailedMapper(intervalModelToIntervalUiModelMapper, intervalTypeModelToIntervalTypeUiModelMapper, intervalStimulusDetailedModelToIntervalStimulusDetailedUiModelMapper);
  }

  /**
   * Data-to-domain stage answer mapper; stageAnswerModelToEntityMapper is its inverse.
   */
  public final Mapper<StageAnswer, online.solvomex.domain.common.protocol.model.StageAnswer> stageAnswerEntityToModelMapper() {
    return new StageAnswerEntityToModelMapper();
  }

  /**
   * Data-to-domain sentence-structure session stimulus state mapper.
   */
  public final Mapper<AssignedSentenceStructureSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState> assignedSentenceStructureSessionStimulusStateEntityToModelMapper() {
    return new AssignedSentenceStructureStimulusStateMapper2();
  }

  /**
   * Domain-to-data VCD session block mapper, the inverse of
   * assignedVCDSessionBlockEntityToModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock, AssignedVCDSessionBlock> assignedVCDSessionBlockModelToEntityMapper() {
    return new AssignedVCDSessionBlockModelToEntityMapper();
  }

  /**
   * Data-to-domain builder mapping IntervalBundle to IntervalDetailed from interval, interval-type
   * and IntervalStimulusPair mappers. intervalEntityToModelMapper, intervalTypeEntityToModelMapper
   * and intervalStimulusDetailedResultModelToModelMapper provide these, and the last must be built
   * first. The result is the sixth input of phaseDetailedResultModelToModelMapper.
   */
  public final Mapper<IntervalBundle, IntervalDetailed> intervalDetailedResultModelToModelMapper(Mapper<online.solvomex.data.protocol.model.Interval, Interval> intervalEntityToIntervalModelMapper, Mapper<online.solvomex.data.protocol.model.IntervalType, IntervalType> intervalTypeEntityToIntervalTypeModelMapper, Mapper<IntervalStimulusPair, IntervalStimulusDetailed> intervalStimulusDetailedResultModelToIntervalStimulusDetailedModelMapper) {
    return new IntervalDetailedResultModelToModelMapper(intervalEntityToIntervalModelMapper, intervalTypeEntityToIntervalTypeModelMapper, intervalStimulusDetailedResultModelToIntervalStimulusDetailedModelMapper);
  }

  /**
   * Domain-to-data stage answer mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.StageAnswer, StageAnswer> stageAnswerModelToEntityMapper() {
    return new StageAnswerModelToEntityMapper();
  }

  /**
   * Domain-to-data sentence-structure session stimulus state mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState, AssignedSentenceStructureSessionStimulusState> assignedSentenceStructureSessionStimulusStateModelToEntityMapper() {
    return new AssignedSentenceStructureSessionStimulusStateModelToEntityMapper();
  }

  /**
   * Domain-to-UI VCD session block mapper, the second input of
   * assignedVCDSessionDetailedModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock> assignedVCDSessionBlockModelToUiModelMapper() {
    return new AssignedVCDSessionBlockModelToUiModelMapper();
  }

  /**
   * Data-to-domain interval mapper, the first input of intervalDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.Interval, Interval> intervalEntityToModelMapper() {
    return new IntervalEntityToModelMapper();
  }

  /**
   * Domain-to-UI builder for a detailed stage with eight child mappers: checklist, detailed phase,
   * prompt, stage, detailed stimulus, shaping target stimulus, and the sentence-structure and
   * without-discrimination mastering conditions. The detailed-phase and detailed-stimulus inputs
   * are composites from phaseDetailedModelToUiModelMapper and
   * stimulusDetailedModelToUiModelMapper, so a full tree is built from the leaves upward. Both
   * protocolDetailedModelToUiModelMapper and assignedStageDetailedModelToUiModelMapper take the
   * result.
   */
  public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> stageDetailedModelToUiModelMapper(Mapper<Checklist, online.solvomex.ui.screen.common.protocol.model.Checklist> checklistModelToChecklistUiModelMapper, Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> phaseDetailedModelToPhaseDetailedUiModelMapper, Mapper<Prompt, online.solvomex.ui.screen.common.protocol.model.Prompt> promptModelToPromptUiModelMapper, Mapper<Stage, online.solvomex.ui.screen.common.protocol.model.Stage> stageModelToStageUiModelMapper, Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> stimulusDetailedModelToStimulusDetailedUiModelMapper, Mapper<online.solvomex.domain.common.protocol.model.ShapingTargetStimulus, online.solvomex.ui.screen.common.protocol.model.ShapingTargetStimulus> shapingTargetStimulusModelToShapingTargetStimulusUiModelMapper, Mapper<SentenceStructureMasteringCondition, online.solvomex.ui.screen.common.protocol.model.SentenceStructureMasteringCondition> sentenceStructureMasteringConditionModelToSentenceStructureMasteringConditionUiModelMapper, Mapper<WithoutDiscriminationMasteringCondition, online.solvomex.ui.screen.common.protocol.model.WithoutDiscriminationMasteringCondition> withoutDiscriminationMasteringConditionModelToWithoutDiscriminationMasteringConditionUiModelMapper) {
    return new StageDetailedModelToUiModelMapper(checklistModelToChecklistUiModelMapper, phaseDetailedModelToPhaseDetailedUiModelMapper, promptModelToPromptUiModelMapper, stageModelToStageUiModelMapper, stimulusDetailedModelToStimulusDetailedUiModelMapper, shapingTargetStimulusModelToShapingTargetStimulusUiModelMapper, sentenceStructureMasteringConditionModelToSentenceStructureMasteringConditionUiModelMapper, withoutDiscriminationMasteringConditionModelToWithoutDiscriminationMasteringConditionUiModelMapper);
  }

  /**
   * UI-to-domain sentence-structure session stimulus state mapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState> assignedSentenceStructureSessionStimulusStateUiModelToModelMapper() {
    return new AssignedSentenceStructureSessionStimulusStateUiModelToModelMapper();
  }

  /**
   * UI-to-domain VCD session block mapper, the reverse of
   * assignedVCDSessionBlockModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock, online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock> assignedVCDSessionBlockUiModelToModelMapper() {
    return new AssignedVCDSessionBlockMapper();
  }

  /**
   * Domain-to-data interval mapper, the inverse of intervalEntityToModelMapper.
   */
  public final Mapper<Interval, online.solvomex.data.protocol.model.Interval> intervalModelToEntityMapper() {
    return new IntervalModelToEntityMapper();
  }

  /**
   * Data-to-domain builder mapping AssignedSentenceStructureStageBundle to StageDetailed. By type,
   * its eight inputs line up with checklistEntityToModelMapper,
   * phaseDetailedResultModelToModelMapper, promptEntityToModelMapper,
   * shapingTargetStimulusEntityToModelMapper, stimulusDetailedResultModelToModelMapper,
   * stageEntityToModelMapper, sentenceStructureMasteringConditionEntityToModelMapper and
   * withoutDiscriminationMasteringConditionEntityToModelMapper. The seventh parameter's name says
   * model to entity, but its type maps data to domain. The result feeds
   * protocolDetailedResultModelToModelMapper and assignedStageDetailedResultModelToModelMapper.
   */
  public final Mapper<AssignedSentenceStructureStageBundle, StageDetailed> stageDetailedResultModelToModelMapper(Mapper<online.solvomex.data.protocol.model.Checklist, Checklist> checklistEntityToChecklistModelMapper, Mapper<PhaseDetailed2, PhaseDetailed> phaseDetailedResultModelToPhaseDetailedModelMapper, Mapper<online.solvomex.data.protocol.model.Prompt, Prompt> promptEntityToPromptModelMapper, Mapper<ShapingTargetStimulus, online.solvomex.domain.common.protocol.model.ShapingTargetStimulus> shapingTargetStimulusEntityToShapingTargetStimulusModelMapper, Mapper<PhaseExtras, StimulusDetailed> stimulusDetailedResultModelToStimulusDetailedModelMapper, Mapper<online.solvomex.data.protocol.model.Stage, Stage> stageEntityToStageModelMapper, Mapper<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition, SentenceStructureMasteringCondition> sentenceStructureMasteringConditionModelToSentenceStructureMasteringConditionEntityMapper, Mapper<online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition, WithoutDiscriminationMasteringCondition> withoutDiscriminationMasteringConditionEntityToWithoutDiscriminationMasteringConditionModelMapper) {
    // The stage mapper is passed before the detailed-stimulus mapper, the reverse of the parameter
    // list. When arguments are added or moved, keep to the constructor's own order.
    return new StageDetailedResultModelToModelMapper(checklistEntityToChecklistModelMapper, phaseDetailedResultModelToPhaseDetailedModelMapper, promptEntityToPromptModelMapper, shapingTargetStimulusEntityToShapingTargetStimulusModelMapper, stageEntityToStageModelMapper, stimulusDetailedResultModelToStimulusDetailedModelMapper, sentenceStructureMasteringConditionModelToSentenceStructureMasteringConditionEntityMapper, withoutDiscriminationMasteringConditionEntityToWithoutDiscriminationMasteringConditionModelMapper);
  }

  /**
   * Data-to-domain sentence-structure stage state mapper, the fourth input of
   * assignedStageDetailedResultModelToModelMapper.
   */
  public final Mapper<AssignedSentenceStructureStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState> assignedSentenceStructureStageStateEntityToModelMapper() {
    return new AssignedSentenceStructureStageStateEntityToModelMapper();
  }

  /**
   * Domain-to-UI builder for a detailed VCD session. Both parameters are typed domain to UI even
   * though the first one's name says entity to model, so assignedVCDSessionModelToUiModelMapper
   * and assignedVCDSessionBlockModelToUiModelMapper fit. The result is the seventh input of
   * assignedDaySessionDetailedModelToUiModelMapper.
   */
  public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> assignedVCDSessionDetailedModelToUiModelMapper(Mapper<AssignedVCDSession, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession> assignedVCDSessionEntityToAssignedVCDSessionModelMapper, Mapper<online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock> assignedVCDSessionBlockEntityToAssignedVCDSessionBlockModelMapper) {
    return new AssignedVCDSessionDetailedModelToUiModelMapper(assignedVCDSessionEntityToAssignedVCDSessionModelMapper, assignedVCDSessionBlockEntityToAssignedVCDSessionBlockModelMapper);
  }

  /**
   * Domain-to-UI interval mapper, the first input of intervalDetailedModelToUiModelMapper.
   */
  public final Mapper<Interval, online.solvomex.ui.screen.common.protocol.model.Interval> intervalModelToUiModelMapper() {
    return new IntervalMapper();
  }

  /**
   * Data-to-domain stage mapper read from the AssignedProtocolDetailedMappersKt accessor;
   * stageDetailedResultModelToModelMapper takes it as its sixth parameter.
   */
  public final Mapper<online.solvomex.data.protocol.model.Stage, Stage> stageEntityToModelMapper() {
    return AssignedProtocolDetailedMappersKt.getStageEntityToModel();
  }

  /**
   * Domain-to-data sentence-structure stage state mapper, the inverse of
   * assignedSentenceStructureStageStateEntityToModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState, AssignedSentenceStructureStageState> assignedSentenceStructureStageStateModelToEntityMapper() {
    return new AssignedSentenceStructureStageStateMapper();
  }

  /**
   * Data-to-domain builder mapping AssignedPhaseStimulusStates to AssignedVCDSessionDetailed from
   * a VCD session mapper and a block mapper. assignedVCDSessionEntityToModelMapper and
   * assignedVCDSessionBlockEntityToModelMapper supply these. The result is the seventh input of
   * assignedDaySessionDetailedResultModelToModelMapper.
   */
  public final Mapper<AssignedPhaseStimulusStates, AssignedVCDSessionDetailed> assignedVCDSessionDetailedResultModelToModelMapper(Mapper<online.solvomex.data.protocol.model.AssignedVCDSession, AssignedVCDSession> assignedVCDSessionEntityToAssignedVCDSessionModelMapper, Mapper<AssignedVCDSessionBlock, online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock> assignedVCDSessionBlockEntityToAssignedVCDSessionBlockModelMapper) {
    return new AssignedVCDSessionDetailedMapper(assignedVCDSessionEntityToAssignedVCDSessionModelMapper, assignedVCDSessionBlockEntityToAssignedVCDSessionBlockModelMapper);
  }

  /**
   * Domain-to-UI builder for a detailed interval stimulus from an interval-stimulus mapper and a
   * stimulus mapper. These are available from intervalStimulusModelToUiModelMapper and
   * stimulusModelToUiModelMapper. The result feeds the third parameter of
   * intervalDetailedModelToUiModelMapper.
   */
  public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> intervalStimulusDetailedModelToUiModelMapper(Mapper<IntervalStimulus, online.solvomex.ui.screen.common.protocol.model.IntervalStimulus> intervalStimulusModelToIntervalStimulusUiModelMapper, Mapper<Stimulus, online.solvomex.ui.screen.common.protocol.model.Stimulus> stimulusModelToStimulusUiModelMapper) {
    return new IntervalStimulusDetailedMapper(intervalStimulusModelToIntervalStimulusUiModelMapper, stimulusModelToStimulusUiModelMapper);
  }

  /**
   * Domain-to-data stage mapper, taken from the SyncModuleShapingKt accessor instead of being
   * constructed.
   */
  public final Mapper<Stage, online.solvomex.data.protocol.model.Stage> stageModelToEntityMapper() {
    return SyncModuleShapingKt.getStageModelToEntity();
  }

  /**
   * Domain-to-UI sentence-structure stage state mapper, the fourth input of
   * assignedStageDetailedModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState, online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureStageState> assignedSentenceStructureStageStateModelToUiModelMapper() {
    return new AssignedSentenceStructureStageStateModelToUiModelMapper();
  }

  /**
   * Data-to-domain VCD session mapper, the first input of
   * assignedVCDSessionDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.AssignedVCDSession, AssignedVCDSession> assignedVCDSessionEntityToModelMapper() {
    return new AssignedVcdSessionMapper();
  }

  /**
   * Data-to-domain builder mapping IntervalStimulusPair to IntervalStimulusDetailed.
   * intervalStimulusEntityToModelMapper and stimulusEntityToModelMapper provide its inputs, and
   * the result is the third argument of intervalDetailedResultModelToModelMapper.
   */
  public final Mapper<IntervalStimulusPair, IntervalStimulusDetailed> intervalStimulusDetailedResultModelToModelMapper(Mapper<online.solvomex.data.protocol.model.IntervalStimulus, IntervalStimulus> intervalStimulusEntityToIntervalStimulusModelMapper, Mapper<online.solvomex.data.protocol.model.Stimulus, Stimulus> stimulusEntityToStimulusModelMapper) {
    return new IntervalStimulusDetailedResultModelToModelMapper(intervalStimulusEntityToIntervalStimulusModelMapper, stimulusEntityToStimulusModelMapper);
  }

  /**
   * Domain-to-UI stage mapper, the fourth input of stageDetailedModelToUiModelMapper.
   */
  public final Mapper<Stage, online.solvomex.ui.screen.common.protocol.model.Stage> stageModelToUiModelMapper() {
    return new StageUiMapper();
  }

  /**
   * UI-to-domain sentence-structure stage state mapper, the reverse of
   * assignedSentenceStructureStageStateModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState> assignedSentenceStructureStageStateUiModelToModelMapper() {
    return new AssignedSentenceStructureStageStateUiModelToModelMapper();
  }

  /**
   * Domain-to-data VCD session mapper, the inverse of assignedVCDSessionEntityToModelMapper.
   */
  public final Mapper<AssignedVCDSession, online.solvomex.data.protocol.model.AssignedVCDSession> assignedVCDSessionModelToEntityMapper() {
    return new AssignedVcdSessionMapper2();
  }

  /**
   * Data-to-domain interval stimulus mapper, the first input of
   * intervalStimulusDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.IntervalStimulus, IntervalStimulus> intervalStimulusEntityToModelMapper() {
    return new IntervalStimulusEntityToModelMapper();
  }

  /**
   * Domain-to-UI builder for a detailed stimulus that needs only the stimulus mapper from
   * stimulusModelToUiModelMapper. Both stageDetailedModelToUiModelMapper and
   * phaseDetailedModelToUiModelMapper take the result as their fifth input.
   */
  public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> stimulusDetailedModelToUiModelMapper(Mapper<Stimulus, online.solvomex.ui.screen.common.protocol.model.Stimulus> stimulusModelToStimulusUiModelMapper) {
    return new StimulusDetailedModelToUiModelMapper(stimulusModelToStimulusUiModelMapper);
  }

  /**
   * Domain-to-UI sentence-structure day-session stimulus state mapper, the eighth input of
   * assignedDaySessionDetailedModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState> assignedSentenceStructureDaySessionStimulusStateModelToUiModelMapper() {
    return new AssignedSentenceStructureDaySessionStimulusStateUiMapper();
  }

  /**
   * Domain-to-UI VCD session mapper, the first input of
   * assignedVCDSessionDetailedModelToUiModelMapper.
   */
  public final Mapper<AssignedVCDSession, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession> assignedVCDSessionModelToUiModelMapper() {
    return new AssignedVCDSessionMapper();
  }

  /**
   * Domain-to-data interval stimulus mapper, obtained from the SyncModuleDttKt accessor rather
   * than built here.
   */
  public final Mapper<IntervalStimulus, online.solvomex.data.protocol.model.IntervalStimulus> intervalStimulusModelToEntityMapper() {
    return SyncModuleDttKt.getIntervalStimulusModelToEntity();
  }

  /**
   * Data-to-domain builder mapping PhaseExtras to StimulusDetailed with a single stimulus mapper
   * from stimulusEntityToModelMapper. stageDetailedResultModelToModelMapper and
   * phaseDetailedResultModelToModelMapper each take the result in fifth position.
   */
  public final Mapper<PhaseExtras, StimulusDetailed> stimulusDetailedResultModelToModelMapper(Mapper<online.solvomex.data.protocol.model.Stimulus, Stimulus> stimulusEntityToStimulusModelMapper) {
    return new StimulusDetailedMapper(stimulusEntityToStimulusModelMapper);
  }

  /**
   * UI-to-domain sentence-structure day-session stimulus state mapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState> assignedSentenceStructureDaySessionStimulusStateUiModelToModelMapper() {
    return new AssignedSentenceStructureDaySessionStimulusStateUiModelToModelMapper();
  }

  /**
   * Data-to-domain VCD session state mapper; assignedVCDSessionStateModelToEntityMapper is its
   * inverse.
   */
  public final Mapper<AssignedVCDSessionState, online.solvomex.domain.common.protocol.model.AssignedVCDSessionState> assignedVCDSessionStateEntityToModelMapper() {
    return new AssignedVCDSessionStateEntityToModelMapper();
  }

  /**
   * Domain-to-UI interval stimulus mapper, the first input of
   * intervalStimulusDetailedModelToUiModelMapper.
   */
  public final Mapper<IntervalStimulus, online.solvomex.ui.screen.common.protocol.model.IntervalStimulus> intervalStimulusModelToUiModelMapper() {
    return new IntervalStimulusMapper();
  }

  /**
   * Data-to-domain stimulus mapper. groupStimulusDetailedResultModelToModelMapper,
   * intervalStimulusDetailedResultModelToModelMapper and stimulusDetailedResultModelToModelMapper
   * all want this type. Each call constructs another instance, so calling once and passing the
   * same object to all three avoids building three.
   */
  public final Mapper<online.solvomex.data.protocol.model.Stimulus, Stimulus> stimulusEntityToModelMapper() {
    return new StimulusMapper();
  }

  /**
   * Domain-to-UI builder for a detailed session from five mappers: session, answer, assigned
   * stimulus, DTT session stimulus state and simple session stimulus state.
   * assignedSessionModelToUiModelMapper, assignedAnswerModelToUiModelMapper,
   * assignedStimulusModelToUiModelMapper, assignedDttSessionStimulusStateModelToUiModelMapper and
   * assignedSimpleSessionStimulusStateModelToUiModelMapper match them. The result is the second
   * input of assignedDaySessionDetailedModelToUiModelMapper.
   */
  public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> assignedSessionDetailedModelToUiModelMapper(Mapper<AssignedSession, online.solvomex.ui.screen.common.protocol.model.AssignedSession> assignedSessionModelToAssignedSessionUiModelMapper, Mapper<AssignedAnswer, online.solvomex.ui.screen.common.protocol.model.AssignedAnswer> assignedAnswerModelToAssignedAnswerUiModelMapper, Mapper<online.solvomex.domain.common.protocol.model.AssignedStimulus, online.solvomex.ui.screen.common.protocol.model.AssignedStimulus> assignedStimulusModelToAssignedStimulusUiModelMapper, Mapper<AssignedDTTSessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState> assignedDttSessionStimulusStateModelToAssignedDttSessionStimulusStateUiModelMapper, Mapper<AssignedSimpleSessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState> assignedSimpleSessionStimulusStateModelToAssignedSimpleSessionStimulusStateUiModelMapper) {
    return new AssignedSessionDetailedModelToUiModelMapper(assignedSessionModelToAssignedSessionUiModelMapper, assignedAnswerModelToAssignedAnswerUiModelMapper, assignedStimulusModelToAssignedStimulusUiModelMapper, assignedDttSessionStimulusStateModelToAssignedDttSessionStimulusStateUiModelMapper, assignedSimpleSessionStimulusStateModelToAssignedSimpleSessionStimulusStateUiModelMapper);
  }

  /**
   * Domain-to-data VCD session state mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedVCDSessionState, AssignedVCDSessionState> assignedVCDSessionStateModelToEntityMapper() {
    return new AssignedVCDSessionStateModelToEntityMapper();
  }

  /**
   * UI-to-domain interval stimulus mapper, the reverse of intervalStimulusModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.IntervalStimulus, IntervalStimulus> intervalStimulusUiModelToModelMapper() {
    return new IntervalStimulusMapper2();
  }

  /**
   * Domain-to-data stimulus mapper, read from the SyncModuleShapingKt accessor.
   */
  public final Mapper<Stimulus, online.solvomex.data.protocol.model.Stimulus> stimulusModelToEntityMapper() {
    return SyncModuleShapingKt.getStimulusModelToEntity();
  }

  /**
   * Data-to-domain builder mapping AssignedDaySessionStates to AssignedSessionDetailed. Its five
   * inputs come from assignedSessionEntityToModelMapper, assignedAnswerEntityToModelMapper,
   * assignedStimulusEntityToModelMapper, assignedDttSessionStimulusStateEntityToModelMapper and
   * assignedSimpleSessionStimulusStateEntityToModelMapper. All five are no-argument methods, so
   * this composite can be built before any other. Its result is the second input of
   * assignedDaySessionDetailedResultModelToModelMapper.
   */
  public final Mapper<AssignedDaySessionStates, AssignedSessionDetailed> assignedSessionDetailedResultModelToModelMapper(Mapper<online.solvomex.data.protocol.model.AssignedSession, AssignedSession> assignedSessionEntityToAssignedSessionModelMapper, Mapper<online.solvomex.data.protocol.model.AssignedAnswer, AssignedAnswer> assignedAnswerEntityToAssignedAnswerModelMapper, Mapper<AssignedStimulus, online.solvomex.domain.common.protocol.model.AssignedStimulus> assignedStimulusEntityToAssignedStimulusModelMapper, Mapper<online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState, AssignedDTTSessionStimulusState> assignedDttSessionStimulusStateEntityToAssignedDttSessionStimulusStateModelMapper, Mapper<online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState, AssignedSimpleSessionStimulusState> assignedSimpleSessionStimulusStateEntityToAssignedSimpleSessionStimulusStateModelMapper) {
    return new AssignedSessionDetailedMapper(assignedSessionEntityToAssignedSessionModelMapper, assignedAnswerEntityToAssignedAnswerModelMapper, assignedStimulusEntityToAssignedStimulusModelMapper, assignedDttSessionStimulusStateEntityToAssignedDttSessionStimulusStateModelMapper, assignedSimpleSessionStimulusStateEntityToAssignedSimpleSessionStimulusStateModelMapper);
  }

  /**
   * UI-to-domain VCD session state mapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionState, online.solvomex.domain.common.protocol.model.AssignedVCDSessionState> assignedVCDSessionStateUiModelToModelMapper() {
    return new AssignedVCDSessionStateUiModelToModelMapper();
  }

  /**
   * Data-to-domain interval type mapper, the second input of
   * intervalDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.IntervalType, IntervalType> intervalTypeEntityToModelMapper() {
    return new IntervalTypeEntityToModelMapper();
  }

  /**
   * Domain-to-UI stimulus mapper, wanted by groupStimulusDetailedModelToUiModelMapper,
   * intervalStimulusDetailedModelToUiModelMapper and stimulusDetailedModelToUiModelMapper; one
   * call can supply all three.
   */
  public final Mapper<Stimulus, online.solvomex.ui.screen.common.protocol.model.Stimulus> stimulusModelToUiModelMapper() {
    return new StimulusModelToUiModelMapper();
  }

  /**
   * Data-to-domain session mapper, the first input of
   * assignedSessionDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.AssignedSession, AssignedSession> assignedSessionEntityToModelMapper() {
    return new AssignedSessionMapper();
  }

  /**
   * UI-to-domain VCD session mapper, the reverse of assignedVCDSessionModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession, AssignedVCDSession> assignedVCDSessionUiModelToModelMapper() {
    return new AssignedVcdSessionMapper3();
  }

  /**
   * Domain-to-data interval type mapper, the inverse of intervalTypeEntityToModelMapper.
   */
  public final Mapper<IntervalType, online.solvomex.data.protocol.model.IntervalType> intervalTypeModelToEntityMapper() {
    return new IntervalTypeMapper2();
  }

  /**
   * Data-to-domain stimulus state mapper; the bare StimulusState here is the data entity.
   */
  public final Mapper<StimulusState, online.solvomex.domain.common.protocol.model.StimulusState> stimulusStateEntityToModelMapper() {
    return new StimulusStateEntityToModelMapper();
  }

  /**
   * Domain-to-data session mapper, the inverse of assignedSessionEntityToModelMapper.
   */
  public final Mapper<AssignedSession, online.solvomex.data.protocol.model.AssignedSession> assignedSessionModelToEntityMapper() {
    return new AssignedSessionModelToEntityMapper();
  }

  /**
   * Data-to-domain without-discrimination day-session stimulus state mapper, the ninth input of
   * assignedDaySessionDetailedResultModelToModelMapper.
   */
  public final Mapper<AssignedWithoutDiscriminationDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState> assignedWithoutDiscriminationDaySessionStimulusStateEntityToModelMapper() {
    return new AssignedWithoutDiscriminationDaySessionStimulusStateEntityToModelMapper();
  }

  /**
   * Domain-to-UI interval type mapper, the second input of intervalDetailedModelToUiModelMapper.
   */
  public final Mapper<IntervalType, online.solvomex.ui.screen.common.protocol.model.IntervalType> intervalTypeModelToUiModelMapper() {
    return new IntervalTypeMapper();
  }

  /**
   * Domain-to-data stimulus state mapper, the inverse of stimulusStateEntityToModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.StimulusState, StimulusState> stimulusStateModelToEntityMapper() {
    return new StimulusStateMapper3();
  }

  /**
   * Domain-to-UI session mapper, the first input of assignedSessionDetailedModelToUiModelMapper.
   */
  public final Mapper<AssignedSession, online.solvomex.ui.screen.common.protocol.model.AssignedSession> assignedSessionModelToUiModelMapper() {
    return new AssignedSessionModelToUiModelMapper();
  }

  /**
   * Domain-to-data without-discrimination day-session stimulus state mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState, AssignedWithoutDiscriminationDaySessionStimulusState> assignedWithoutDiscriminationDaySessionStimulusStateModelToEntityMapper() {
    return new AssignedWithoutDiscriminationDaySessionStimulusStateModelToEntityMapper();
  }

  /**
   * Domain-to-UI builder for a detailed level from a level mapper, from levelModelToUiModelMapper,
   * and the detailed group mapper, from groupDetailedModelToUiModelMapper. The group builder in
   * turn needs the day-session builder and its children, so this sits near the top of the UI-side
   * tree.
   */
  public final Mapper<LevelDetailed, online.solvomex.ui.screen.common.protocol.model.LevelDetailed> levelDetailedModelToUiModelMapper(Mapper<Level, online.solvomex.ui.screen.common.protocol.model.Level> levelModelToLevelUiModelMapper, Mapper<GroupDetailed, online.solvomex.ui.screen.common.protocol.model.GroupDetailed> groupDetailedModelToGroupDetailedUiModelMapper) {
    return new LevelDetailedModelToUiModelMapper(levelModelToLevelUiModelMapper, groupDetailedModelToGroupDetailedUiModelMapper);
  }

  /**
   * Domain-to-UI stimulus state mapper; its target type lives in the assigned-protocol screen
   * package rather than the common screen package used by the other UI types.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.StimulusState, online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState> stimulusStateModelToUiModelMapper() {
    return new StimulusStateMapper();
  }

  /**
   * Data-to-domain answer mapper, the second input of
   * assignedSessionDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.AssignedAnswer, AssignedAnswer> assignedAnswerEntityToModelMapper() {
    return new AssignedAnswerDataMapper();
  }

  /**
   * UI-to-domain session mapper, the reverse of assignedSessionModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedSession, AssignedSession> assignedSessionUiModelToModelMapper() {
    return new AssignedSessionUiModelToModelMapper();
  }

  /**
   * Domain-to-UI without-discrimination day-session stimulus state mapper, the ninth input of
   * assignedDaySessionDetailedModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState> assignedWithoutDiscriminationDaySessionStimulusStateModelToUiModelMapper() {
    return new AssignedWithoutDiscriminationDaySessionStimulusStateModelToUiModelMapper();
  }

  /**
   * Data-to-domain builder mapping LevelDetailedResultModel to LevelDetailed from
   * levelEntityToModelMapper and groupDetailedResultModelToModelMapper. It is the storage-side
   * twin of levelDetailedModelToUiModelMapper.
   */
  public final Mapper<LevelDetailedResultModel, LevelDetailed> levelDetailedResultModelToModelMapper(Mapper<online.solvomex.data.protocol.model.Level, Level> levelEntityToLevelModelMapper, Mapper<GroupDetailedResultModel, GroupDetailed> groupDetailedResultModelToGroupDetailedModelMapper) {
    return new LevelDetailedResultModelToModelMapper(levelEntityToLevelModelMapper, groupDetailedResultModelToGroupDetailedModelMapper);
  }

  /**
   * UI-to-domain stimulus state mapper; it reads the StimulusState type from the assigned-protocol
   * screen package.
   */
  public final Mapper<online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState, online.solvomex.domain.common.protocol.model.StimulusState> stimulusStateUiModelToModelMapper() {
    return new StimulusStateMapper2();
  }

  /**
   * Domain-to-data answer mapper, the inverse of assignedAnswerEntityToModelMapper.
   */
  public final Mapper<AssignedAnswer, online.solvomex.data.protocol.model.AssignedAnswer> assignedAnswerModelToEntityMapper() {
    return new AssignedAnswerToDataMapper();
  }

  /**
   * Data-to-domain shaping session state mapper; assignedShapingSessionStateModelToEntityMapper is
   * its inverse.
   */
  public final Mapper<AssignedShapingSessionState, online.solvomex.domain.common.protocol.model.AssignedShapingSessionState> assignedShapingSessionStateEntityToModelMapper() {
    return new AssignedShapingSessionStateEntityToModelMapper();
  }

  /**
   * UI-to-domain without-discrimination day-session stimulus state mapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState> assignedWithoutDiscriminationDaySessionStimulusStateUiModelToModelMapper() {
    return new AssignedWithoutDiscriminationDaySessionStimulusStateUiModelToModelMapper();
  }

  /**
   * Data-to-domain level mapper, the first input of levelDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.Level, Level> levelEntityToModelMapper() {
    return new LevelEntityToModelMapper();
  }

  /**
   * UI-to-domain stimulus mapper, the reverse of stimulusModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.Stimulus, Stimulus> stimulusUiModelToModelMapper() {
    return new UiStimulusToDomainMapper();
  }

  /**
   * Domain-to-UI answer mapper, the second input of assignedSessionDetailedModelToUiModelMapper.
   */
  public final Mapper<AssignedAnswer, online.solvomex.ui.screen.common.protocol.model.AssignedAnswer> assignedAnswerModelToUiModelMapper() {
    return new AssignedAnswerMapper();
  }

  /**
   * Domain-to-data shaping session state mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedShapingSessionState, AssignedShapingSessionState> assignedShapingSessionStateModelToEntityMapper() {
    return new AssignedShapingSessionStateModelToEntityMapper();
  }

  /**
   * Data-to-domain without-discrimination session stimulus state mapper.
   */
  public final Mapper<AssignedWithoutDiscriminationSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState> assignedWithoutDiscriminationSessionStimulusStateEntityToModelMapper() {
    return new AssignedWithoutDiscriminationSessionStimulusStateEntityToModelMapper();
  }

  /**
   * Domain-to-data level mapper, the inverse of levelEntityToModelMapper.
   */
  public final Mapper<Level, online.solvomex.data.protocol.model.Level> levelModelToEntityMapper() {
    return new LevelModelToEntityMapper();
  }

  /**
   * Data-to-domain without-discrimination mastering condition mapper, the last input of
   * stageDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition, WithoutDiscriminationMasteringCondition> withoutDiscriminationMasteringConditionEntityToModelMapper() {
    return new WithoutDiscriminationMasteringConditionEntityToModelMapper();
  }

  /**
   * UI-to-domain answer mapper, the reverse of assignedAnswerModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedAnswer, AssignedAnswer> assignedAnswerUiModelToModelMapper() {
    return new AssignedAnswerUiModelToModelMapper();
  }

  /**
   * Data-to-domain shaping target stimulus state mapper, the fifth input of
   * assignedDaySessionDetailedResultModelToModelMapper.
   */
  public final Mapper<AssignedShapingTargetStimulusState, online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState> assignedShapingTargetStimulusStateEntityToModelMapper() {
    return new AssignedShapingTargetStimulusStateEntityToModelMapper();
  }

  /**
   * Domain-to-data without-discrimination session stimulus state mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState, AssignedWithoutDiscriminationSessionStimulusState> assignedWithoutDiscriminationSessionStimulusStateModelToEntityMapper() {
    return new AssignedWithoutDiscriminationSessionStimulusStateModelToEntityMapper();
  }

  /**
   * Domain-to-UI level mapper, the first input of levelDetailedModelToUiModelMapper.
   */
  public final Mapper<Level, online.solvomex.ui.screen.common.protocol.model.Level> levelModelToUiModelMapper() {
    return new LevelUiMapper();
  }

  /**
   * Domain-to-data without-discrimination mastering condition mapper.
   */
  public final Mapper<WithoutDiscriminationMasteringCondition, online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition> withoutDiscriminationMasteringConditionModelToEntityMapper() {
    return new WithoutDiscriminationMasteringConditionModelToEntityMapper();
  }

  /**
   * Domain-to-UI builder for a detailed day session with nine child mappers. They cover the day
   * session, the detailed session, four kinds of day-session stimulus state, the shaping target
   * stimulus state, the simple virtual stage and the detailed VCD session. Three of them are
   * composites, from assignedSessionDetailedModelToUiModelMapper,
   * assignedSimpleVirtualStageDetailedModelToUiModelMapper and
   * assignedVCDSessionDetailedModelToUiModelMapper, and must exist first. Both
   * groupDetailedModelToUiModelMapper and assignedStageDetailedModelToUiModelMapper use the
   * result.
   */
  public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> assignedDaySessionDetailedModelToUiModelMapper(Mapper<AssignedDaySession, online.solvomex.ui.screen.common.protocol.model.AssignedDaySession> assignedDaySessionModelToAssignedDaySessionUiModelMapper, Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> assignedSessionDetailedModelToAssignedSessionDetailedUiModelMapper, Mapper<AssignedDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState> assignedDaySessionStimulusStateModelToAssignedDaySessionStimulusStateUiModelMapper, Mapper<AssignedDTTDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState> assignedDttDaySessionStimulusStateModelToAssignedDttDaySessionStimulusStateUiModelMapper, Mapper<online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedShapingTargetStimulusState> assignedShapingTargetStimulusStateModelToAssignedShapingTargetStimulusStateUiModelMapper, Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedToAssignedSimpleVirtualStageDetailedUiModelMapper, Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> assignedVCDSessionDetailedModelToAssignedVCDSessionDetailedUiModelMapper, Mapper<online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState> assignedSentenceStructureStimulusStateModelToAssignedSentenceStructureStimulusStateUiModelMapper, Mapper<online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState> assignedWithoutDiscriminationDaySessionStimulusStateModelToAssignedWithoutDiscriminationDaySessionStimulusStateUiModelMapper) {
    return new AssignedDaySessionDetailedModelToUiModelMapper(assignedDaySessionModelToAssignedDaySessionUiModelMapper, assignedSessionDetailedModelToAssignedSessionDetailedUiModelMapper, assignedDaySessionStimulusStateModelToAssignedDaySessionStimulusStateUiModelMapper, assignedDttDaySessionStimulusStateModelToAssignedDttDaySessionStimulusStateUiModelMapper, assignedShapingTargetStimulusStateModelToAssignedShapingTargetStimulusStateUiModelMapper, assignedSimpleVirtualStageDetailedToAssignedSimpleVirtualStageDetailedUiModelMapper, assignedVCDSessionDetailedModelToAssignedVCDSessionDetailedUiModelMapper, assignedSentenceStructureStimulusStateModelToAssignedSentenceStructureStimulusStateUiModelMapper, assignedWithoutDiscriminationDaySessionStimulusStateModelToAssignedWithoutDiscriminationDaySessionStimulusStateUiModelMapper);
  }

  /**
   * Domain-to-data shaping target stimulus state mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState, AssignedShapingTargetStimulusState> assignedShapingTargetStimulusStateModelToEntityMapper() {
    return new AssignedShapingTargetStimulusStateModelToEntityMapper();
  }

  /**
   * UI-to-domain without-discrimination session stimulus state mapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState> assignedWithoutDiscriminationSessionStimulusStateUiModelToModelMapper() {
    return new AssignedWithoutDiscriminationSessionStimulusStateUiModelToModelMapper();
  }

  /**
   * Domain-to-UI builder for a detailed phase from nine mappers: phase, phase type, prompt,
   * checklist, detailed stimulus, detailed interval, DTT phase settings, DTT phase mastering
   * condition and VCD phase mastering condition. The detailed-stimulus, detailed-interval and DTT
   * phase mastering inputs are composites from stimulusDetailedModelToUiModelMapper,
   * intervalDetailedModelToUiModelMapper and dttPhaseMasteringConditionModelToUiModelMapper.
   * stageDetailedModelToUiModelMapper takes the result as its second input.
   */
  public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> phaseDetailedModelToUiModelMapper(Mapper<Phase, online.solvomex.ui.screen.common.protocol.model.Phase> phaseModelToPhaseUiModelMapper, Mapper<PhaseType, online.solvomex.ui.screen.common.protocol.model.PhaseType> phaseTypeModelToPhaseTypeUiModelMapper, Mapper<Prompt, online.solvomex.ui.screen.common.protocol.model.Prompt> promptModelToPromptUiModelMapper, Mapper<Checklist, online.solvomex.ui.screen.common.protocol.model.Checklist> checklistModelToChecklistUiModelMapper, Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> stimulusDetailedModelToStimulusDetailedUiModelMapper, Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> intervalDetailedModelToIntervalDetailedUiModelMapper, Mapper<DTTPhaseSettings, online.solvomex.ui.screen.common.protocol.model.DTTPhaseSettings> dttPhaseSettingsModelToDTTPhaseSettingsUiModelMapper, Mapper<DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionModelToDTTPhaseMasteringConditionUiModelMapper, Mapper<VCDPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.VCDPhaseMasteringCondition> vcdPhaseMasteringConditionModelToMasteringConditionUiModelMapper) {
    return new PhaseDetailedModelToUiModelMapper(phaseModelToPhaseUiModelMapper, phaseTypeModelToPhaseTypeUiModelMapper, promptModelToPromptUiModelMapper, checklistModelToChecklistUiModelMapper, stimulusDetailedModelToStimulusDetailedUiModelMapper, intervalDetailedModelToIntervalDetailedUiModelMapper, dttPhaseSettingsModelToDTTPhaseSettingsUiModelMapper, dttPhaseMasteringConditionModelToDTTPhaseMasteringConditionUiModelMapper, vcdPhaseMasteringConditionModelToMasteringConditionUiModelMapper);
  }

  /**
   * Domain-to-UI without-discrimination mastering condition mapper, the last input of
   * stageDetailedModelToUiModelMapper.
   */
  public final Mapper<WithoutDiscriminationMasteringCondition, online.solvomex.ui.screen.common.protocol.model.WithoutDiscriminationMasteringCondition> withoutDiscriminationMasteringConditionModelToUiModelMapper() {
    return new WithoutDiscriminationMasteringConditionMapper();
  }

  /**
   * Data-to-domain builder mapping AssignedDaySessionResult to AssignedDaySessionDetailed with
   * nine mappers, in the same order as its UI twin assignedDaySessionDetailedModelToUiModelMapper.
   * The session, simple-virtual-stage and VCD inputs are composites from
   * assignedSessionDetailedResultModelToModelMapper,
   * assignedSimpleVirtualStageDetailedResultModelToModelMapper and
   * assignedVCDSessionDetailedResultModelToModelMapper. groupDetailedResultModelToModelMapper and
   * assignedStageDetailedResultModelToModelMapper both need the result.
   */
  public final Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed> assignedDaySessionDetailedResultModelToModelMapper(Mapper<online.solvomex.data.protocol.model.AssignedDaySession, AssignedDaySession> assignedDaySessionEntityToAssignedDaySessionModelMapper, Mapper<AssignedDaySessionStates, AssignedSessionDetailed> assignedSessionDetailedResultModelToAssignedSessionDetailedModelMapper, Mapper<online.solvomex.data.protocol.model.AssignedDaySessionStimulusState, AssignedDaySessionStimulusState> assignedDaySessionStimulusStateEntityToAssignedDaySessionStimulusStateModelMapper, Mapper<online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState, AssignedDTTDaySessionStimulusState> assignedDttDaySessionStimulusStateEntityToAssignedDttDaySessionStimulusStateModelMapper, Mapper<AssignedShapingTargetStimulusState, online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState> assignedShapingTargetStimulusStateEntityToAssignedShapingTargetStimulusStateModelMapper, Mapper<AssignedSimpleVirtualStageDetailed2, AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedResultModelToAssignedSimpleVirtualStageDetailedMapper, Mapper<AssignedPhaseStimulusStates, AssignedVCDSessionDetailed> assignedVCDSessionDetailedResultModelToAssignedVCDSessionDetailedModelMapper, Mapper<AssignedSentenceStructureDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState> assignedSentenceStructureStimulusStateEntityToAssignedSentenceStructureStimulusStateModelMapper, Mapper<AssignedWithoutDiscriminationDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState> assignedWithoutDiscriminationDaySessionStimulusStateEntityToAssignedWithoutDiscriminationDaySessionStimulusStateModelMapper) {
    return new AssignedDaySessionDetailedResultModelToModelMapper(assignedDaySessionEntityToAssignedDaySessionModelMapper, assignedSessionDetailedResultModelToAssignedSessionDetailedModelMapper, assignedDaySessionStimulusStateEntityToAssignedDaySessionStimulusStateModelMapper, assignedDttDaySessionStimulusStateEntityToAssignedDttDaySessionStimulusStateModelMapper, assignedShapingTargetStimulusStateEntityToAssignedShapingTargetStimulusStateModelMapper, assignedSimpleVirtualStageDetailedResultModelToAssignedSimpleVirtualStageDetailedMapper, assignedVCDSessionDetailedResultModelToAssignedVCDSessionDetailedModelMapper, assignedSentenceStructureStimulusStateEntityToAssignedSentenceStructureStimulusStateModelMapper, assignedWithoutDiscriminationDaySessionStimulusStateEntityToAssignedWithoutDiscriminationDaySessionStimulusStateModelMapper);
  }

  /**
   * Domain-to-UI shaping target stimulus state mapper, the fifth input of
   * assignedDaySessionDetailedModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedShapingTargetStimulusState> assignedShapingTargetStimulusStateModelToUiModelMapper() {
    return new AssignedShapingTargetStimulusStateModelToUiModelMapper();
  }

  /**
   * Data-to-domain checklist answer mapper; checklistAnswerModelToEntityMapper is its inverse.
   */
  public final Mapper<ChecklistAnswer, online.solvomex.domain.common.protocol.model.ChecklistAnswer> checklistAnswerEntityToModelMapper() {
    return new ChecklistAnswerEntityToModelMapper();
  }

  /**
   * Data-to-domain builder mapping PhaseDetailed2 to PhaseDetailed. In order, its inputs match
   * checklistEntityToModelMapper, phaseEntityToModelMapper, phaseTypeEntityToModelMapper,
   * promptEntityToModelMapper, stimulusDetailedResultModelToModelMapper,
   * intervalDetailedResultModelToModelMapper, dttPhaseSettingsEntityToModelMapper,
   * dttPhaseMasteringConditionEntityToModelMapper and
   * vcdPhaseMasteringConditionEntityToModelMapper. The eighth parameter is named for DTT mastering
   * conditions but typed for DTT phase mastering conditions. Its result is the second input of
   * stageDetailedResultModelToModelMapper.
   */
  public final Mapper<PhaseDetailed2, PhaseDetailed> phaseDetailedResultModelToModelMapper(Mapper<online.solvomex.data.protocol.model.Checklist, Checklist> checklistEntityToChecklistModelMapper, Mapper<online.solvomex.data.protocol.model.Phase, Phase> phaseEntityToPhaseModelMapper, Mapper<online.solvomex.data.protocol.model.PhaseType, PhaseType> phaseTypeEntityToPhaseTypeModelMapper, Mapper<online.solvomex.data.protocol.model.Prompt, Prompt> promptEntityToPromptModelMapper, Mapper<PhaseExtras, StimulusDetailed> stimulusDetailedResultModelToStimulusDetailedModelMapper, Mapper<IntervalBundle, IntervalDetailed> intervalDetailedResultModelToIntervalDetailedModelMapper, Mapper<online.solvomex.data.protocol.model.DTTPhaseSettings, DTTPhaseSettings> dttPhaseSettingsEntityToDTTPhaseSettingsModelMapper, Mapper<online.solvomex.data.protocol.model.DTTPhaseMasteringCondition, DTTPhaseMasteringCondition> dttMasteringConditionEntityToDTTMasteringConditionModelMapper, Mapper<online.solvomex.data.protocol.model.VCDPhaseMasteringCondition, VCDPhaseMasteringCondition> vcdPhaseMasteringConditionEntityToMasteringConditionModelMapper) {
    return new PhaseDetailedMapper2(checklistEntityToChecklistModelMapper, phaseEntityToPhaseModelMapper, phaseTypeEntityToPhaseTypeModelMapper, promptEntityToPromptModelMapper, stimulusDetailedResultModelToStimulusDetailedModelMapper, intervalDetailedResultModelToIntervalDetailedModelMapper, dttPhaseSettingsEntityToDTTPhaseSettingsModelMapper, dttMasteringConditionEntityToDTTMasteringConditionModelMapper, vcdPhaseMasteringConditionEntityToMasteringConditionModelMapper);
  }

  /**
   * Data-to-domain day-session mapper from the SyncModuleSimpleKt accessor, the first input of
   * assignedDaySessionDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.AssignedDaySession, AssignedDaySession> assignedDaySessionEntityToModelMapper() {
    return SyncModuleSimpleKt.getAssignedDaySessionEntityToModel();
  }

  /**
   * UI-to-domain shaping target stimulus state mapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedShapingTargetStimulusState, online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState> assignedShapingTargetStimulusStateUiModelToModelMapper() {
    return new AssignedShapingTargetStimulusStateUiModelToModelMapper();
  }

  /**
   * Domain-to-data checklist answer mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.ChecklistAnswer, ChecklistAnswer> checklistAnswerModelToEntityMapper() {
    return new ChecklistAnswerMapper();
  }

  /**
   * Data-to-domain phase mapper, the second input of phaseDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.Phase, Phase> phaseEntityToModelMapper() {
    return new PhaseMapper();
  }

  /**
   * Domain-to-data day-session mapper, the inverse of assignedDaySessionEntityToModelMapper.
   */
  public final Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession> assignedDaySessionModelToEntityMapper() {
    return new AssignedDaySessionModelToEntityMapper();
  }

  /**
   * Data-to-domain simple session stimulus state mapper, the fifth input of
   * assignedSessionDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState, AssignedSimpleSessionStimulusState> assignedSimpleSessionStimulusStateEntityToModelMapper() {
    return new AssignedSimpleSessionStimulusStateEntityToModelMapper();
  }

  /**
   * Domain-to-UI checklist answer mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerModelToUiModelMapper() {
    return new ChecklistAnswerModelToUiModelMapper();
  }

  /**
   * Data-to-domain VCD phase mastering condition mapper, the ninth input of
   * phaseDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.VCDPhaseMasteringCondition, VCDPhaseMasteringCondition> vcdPhaseMasteringConditionEntityToModelMapper() {
    return new VcdPhaseMasteringConditionEntityToModelMapper();
  }

  /**
   * Domain-to-UI day-session mapper, the first input of
   * assignedDaySessionDetailedModelToUiModelMapper.
   */
  public final Mapper<AssignedDaySession, online.solvomex.ui.screen.common.protocol.model.AssignedDaySession> assignedDaySessionModelToUiModelMapper() {
    return new AssignedDaySessionMapper();
  }

  /**
   * Domain-to-data simple session stimulus state mapper.
   */
  public final Mapper<AssignedSimpleSessionStimulusState, online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState> assignedSimpleSessionStimulusStateModelToEntityMapper() {
    return new AssignedSimpleSessionStimulusStateMapper2();
  }

  /**
   * Data-to-domain checklist mapper, wanted by three builders:
   * stageDetailedResultModelToModelMapper, phaseDetailedResultModelToModelMapper and
   * assignedSimpleVirtualStageDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.Checklist, Checklist> checklistEntityToModelMapper() {
    return new ChecklistEntityToModelMapper();
  }

  /**
   * Domain-to-data VCD phase mastering condition mapper.
   */
  public final Mapper<VCDPhaseMasteringCondition, online.solvomex.data.protocol.model.VCDPhaseMasteringCondition> vcdPhaseMasteringConditionModelToEntityMapper() {
    return new VcdPhaseMasteringConditionModelToEntityMapper();
  }

  /**
   * Data-to-domain day-session stimulus state mapper, the third input of
   * assignedDaySessionDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.AssignedDaySessionStimulusState, AssignedDaySessionStimulusState> assignedDaySessionStimulusStateEntityToModelMapper() {
    return new AssignedDaySessionStimulusStateEntityToModelMapper();
  }

  /**
   * Domain-to-UI simple session stimulus state mapper, the fifth input of
   * assignedSessionDetailedModelToUiModelMapper.
   */
  public final Mapper<AssignedSimpleSessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState> assignedSimpleSessionStimulusStateModelToUiModelMapper() {
    return new AssignedSimpleSessionStimulusStateMapper();
  }

  /**
   * Domain-to-data checklist mapper, the inverse of checklistEntityToModelMapper.
   */
  public final Mapper<Checklist, online.solvomex.data.protocol.model.Checklist> checklistModelToEntityMapper() {
    return new ChecklistModelToEntityMapper();
  }

  /**
   * Domain-to-UI VCD phase mastering condition mapper, the ninth input of
   * phaseDetailedModelToUiModelMapper.
   */
  public final Mapper<VCDPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.VCDPhaseMasteringCondition> vcdPhaseMasteringConditionModelToUiModelMapper() {
    return new VcdPhaseMasteringConditionModelToUiModelMapper();
  }

  /**
   * Domain-to-data day-session stimulus state mapper.
   */
  public final Mapper<AssignedDaySessionStimulusState, online.solvomex.data.protocol.model.AssignedDaySessionStimulusState> assignedDaySessionStimulusStateModelToEntityMapper() {
    return new AssignedDaySessionStimulusStateModelToEntityMapper();
  }

  /**
   * UI-to-domain simple session stimulus state mapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState, AssignedSimpleSessionStimulusState> assignedSimpleSessionStimulusStateUiModelToModelMapper() {
    return new AssignedSimpleSessionStimulusStateUiModelToModelMapper();
  }

  /**
   * Domain-to-UI checklist mapper, wanted by stageDetailedModelToUiModelMapper,
   * phaseDetailedModelToUiModelMapper and assignedSimpleVirtualStageDetailedModelToUiModelMapper.
   */
  public final Mapper<Checklist, online.solvomex.ui.screen.common.protocol.model.Checklist> checklistModelToUiModelMapper() {
    return new ChecklistModelToUiModelMapper();
  }

  /**
   * Domain-to-data phase mapper, the inverse of phaseEntityToModelMapper.
   */
  public final Mapper<Phase, online.solvomex.data.protocol.model.Phase> phaseModelToEntityMapper() {
    return new PhaseModelToEntityMapper();
  }

  /**
   * Domain-to-UI day-session stimulus state mapper, the third input of
   * assignedDaySessionDetailedModelToUiModelMapper.
   */
  public final Mapper<AssignedDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState> assignedDaySessionStimulusStateModelToUiModelMapper() {
    return new AssignedDaySessionStimulusStateModelToUiModelMapper();
  }

  /**
   * Data-to-domain builder mapping AssignedSimpleVirtualStageDetailed2 to
   * AssignedSimpleVirtualStageDetailed from stage, stage-stimulus and checklist mappers. These are
   * given by assignedSimpleVirtualStageEntityToModelMapper,
   * assignedSimpleVirtualStageStimulusEntityToModelMapper and checklistEntityToModelMapper. The
   * result is the sixth input of assignedDaySessionDetailedResultModelToModelMapper.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailed2, AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedResultModelToModelMapper(Mapper<AssignedSimpleVirtualStage, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage> assignedSimpleVirtualStageEntityToAssignedSimpleVirtualStageModelMapper, Mapper<AssignedSimpleVirtualStageStimulus, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus> assignedSimpleVirtualStageStimulusEntityToAssignedSimpleVirtualStageStimulusModelMapper, Mapper<online.solvomex.data.protocol.model.Checklist, Checklist> checklistEntityToChecklistModelMapper) {
    return new AssignedSimpleVirtualStageDetailedResultModelToModelMapper(assignedSimpleVirtualStageEntityToAssignedSimpleVirtualStageModelMapper, assignedSimpleVirtualStageStimulusEntityToAssignedSimpleVirtualStageStimulusModelMapper, checklistEntityToChecklistModelMapper);
  }

  /**
   * Data-to-domain DTT mastering condition mapper, the only input
   * dttPhaseMasteringConditionEntityToModelMapper needs.
   */
  public final Mapper<DTTMasteringCondition, online.solvomex.domain.common.protocol.model.DTTMasteringCondition> dttMasteringConditionEntityToModelMapper() {
    return new DttMasteringConditionEntityToModelMapper();
  }

  /**
   * Domain-to-UI phase mapper, the first input of phaseDetailedModelToUiModelMapper.
   */
  public final Mapper<Phase, online.solvomex.ui.screen.common.protocol.model.Phase> phaseModelToUiModelMapper() {
    return new PhaseModelToUiModelMapper();
  }

  /**
   * UI-to-domain day-session stimulus state mapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState, AssignedDaySessionStimulusState> assignedDaySessionStimulusStateUiModelToModelMapper() {
    return new AssignedDaySessionStimulusStateUiModelToModelMapper();
  }

  /**
   * Domain-to-UI twin of assignedSimpleVirtualStageDetailedResultModelToModelMapper. It is fed by
   * assignedSimpleVirtualStageModelToUiModelMapper,
   * assignedSimpleVirtualStageStimulusModelToUiModelMapper and checklistModelToUiModelMapper. The
   * result is the sixth input of assignedDaySessionDetailedModelToUiModelMapper.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedModelToUiModelMapper(Mapper<online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStage> assignedSimpleVirtualStageModelToAssignedSimpleVirtualStageUiModelMapper, Mapper<online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageStimulus> assignedSimpleVirtualStageStimulusModelToAssignedSimpleVirtualStageStimulusUiModelMapper, Mapper<Checklist, online.solvomex.ui.screen.common.protocol.model.Checklist> checklistModelToChecklistUiModelMapper) {
    return new AssignedSimpleVirtualStageDetailedModelToUiModelMapper(assignedSimpleVirtualStageModelToAssignedSimpleVirtualStageUiModelMapper, assignedSimpleVirtualStageStimulusModelToAssignedSimpleVirtualStageStimulusUiModelMapper, checklistModelToChecklistUiModelMapper);
  }

  /**
   * Domain-to-data DTT mastering condition mapper, matching the parameter of
   * dttPhaseMasteringConditionModelToEntityMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.DTTMasteringCondition, DTTMasteringCondition> dttMasteringConditionModelToEntityMapper() {
    return new DTTMasteringConditionMapper();
  }

  /**
   * Wraps a DTT mastering condition mapper, such as the one from
   * dttMasteringConditionModelToUiModelMapper, into the domain-to-UI DTT phase mastering condition
   * mapper. phaseDetailedModelToUiModelMapper takes the result as its eighth input.
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionModelToUiModelMapper(Mapper<online.solvomex.domain.common.protocol.model.DTTMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition> dttMasteringConditionModelToDTTMasteringConditionUiModelMapper) {
    return new DTTPhaseMasteringConditionMapper(dttMasteringConditionModelToDTTMasteringConditionUiModelMapper);
  }

  /**
   * UI-to-domain day-session mapper, the reverse of assignedDaySessionModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedDaySession, AssignedDaySession> assignedDaySessionUiModelToModelMapper() {
    return new AssignedDaySessionUiModelToModelMapper();
  }

  /**
   * Data-to-domain simple virtual stage mapper, the first input of
   * assignedSimpleVirtualStageDetailedResultModelToModelMapper.
   */
  public final Mapper<AssignedSimpleVirtualStage, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage> assignedSimpleVirtualStageEntityToModelMapper() {
    return new AssignedSimpleVirtualStageEntityToModelMapper();
  }

  /**
   * Domain-to-UI DTT mastering condition mapper, the input of
   * dttPhaseMasteringConditionModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.DTTMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition> dttMasteringConditionModelToUiModelMapper() {
    return new DttMasteringConditionModelToUiModelMapper();
  }

  /**
   * Data-to-domain phase type mapper from the AssignedProtocolDetailedMappersKt accessor, the
   * third input of phaseDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.PhaseType, PhaseType> phaseTypeEntityToModelMapper() {
    return AssignedProtocolDetailedMappersKt.getPhaseTypeEntityToModel();
  }

  /**
   * Data-to-domain DTT day-session stimulus state mapper, the fourth input of
   * assignedDaySessionDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState, AssignedDTTDaySessionStimulusState> assignedDttDaySessionStimulusStateEntityToModelMapper() {
    return new AssignedDttDaySessionStimulusStateEntityToModelMapper();
  }

  /**
   * Domain-to-data simple virtual stage mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage, AssignedSimpleVirtualStage> assignedSimpleVirtualStageModelToEntityMapper() {
    return new AssignedSimpleVirtualStageModelToEntityMapper();
  }

  /**
   * Data-to-domain DTT phase mastering condition mapper built around the DTT mastering condition
   * mapper passed in, which dttMasteringConditionEntityToModelMapper supplies. The result is the
   * eighth input of phaseDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.DTTPhaseMasteringCondition, DTTPhaseMasteringCondition> dttPhaseMasteringConditionEntityToModelMapper(Mapper<DTTMasteringCondition, online.solvomex.domain.common.protocol.model.DTTMasteringCondition> dttMasteringConditionEntityToDTTMasteringConditionModelMapper) {
    return new PhaseMasteringConditionMapper(dttMasteringConditionEntityToDTTMasteringConditionModelMapper);
  }

  /**
   * Domain-to-data phase type mapper.
   */
  public final Mapper<PhaseType, online.solvomex.data.protocol.model.PhaseType> phaseTypeModelToEntityMapper() {
    return new PhaseTypeModelToEntityMapper();
  }

  /**
   * Domain-to-data DTT day-session stimulus state mapper.
   */
  public final Mapper<AssignedDTTDaySessionStimulusState, online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState> assignedDttDaySessionStimulusStateModelToEntityMapper() {
    return new AssignedDttDaySessionStimulusStateMapper2();
  }

  /**
   * Domain-to-UI simple virtual stage mapper, the first input of
   * assignedSimpleVirtualStageDetailedModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStage> assignedSimpleVirtualStageModelToUiModelMapper() {
    return new AssignedSimpleVirtualStageMapper();
  }

  /**
   * Domain-to-data DTT phase mastering condition mapper. Its parameter is named entity to model
   * but typed domain to data, as dttMasteringConditionModelToEntityMapper produces.
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.data.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionModelToEntityMapper(Mapper<online.solvomex.domain.common.protocol.model.DTTMasteringCondition, DTTMasteringCondition> dttMasteringConditionEntityToDTTMasteringConditionModelMapper) {
    return new DttPhaseMasteringConditionMapper(dttMasteringConditionEntityToDTTMasteringConditionModelMapper);
  }

  /**
   * Domain-to-UI phase type mapper, the second input of phaseDetailedModelToUiModelMapper.
   */
  public final Mapper<PhaseType, online.solvomex.ui.screen.common.protocol.model.PhaseType> phaseTypeModelToUiModelMapper() {
    return new PhaseTypeModelToUiModelMapper();
  }

  /**
   * Domain-to-UI DTT day-session stimulus state mapper, the fourth input of
   * assignedDaySessionDetailedModelToUiModelMapper.
   */
  public final Mapper<AssignedDTTDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState> assignedDttDaySessionStimulusStateModelToUiModelMapper() {
    return new AssignedDttDaySessionStimulusStateMapper();
  }

  /**
   * Data-to-domain simple virtual stage stimulus mapper, the second input of
   * assignedSimpleVirtualStageDetailedResultModelToModelMapper.
   */
  public final Mapper<AssignedSimpleVirtualStageStimulus, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus> assignedSimpleVirtualStageStimulusEntityToModelMapper() {
    return new DataToDomainStimulusMapper();
  }

  /**
   * Data-to-domain DTT phase settings mapper, the seventh input of
   * phaseDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.DTTPhaseSettings, DTTPhaseSettings> dttPhaseSettingsEntityToModelMapper() {
    return new DttPhaseSettingsEntityToModelMapper();
  }

  /**
   * Data-to-domain prompt mapper, used by both stageDetailedResultModelToModelMapper and
   * phaseDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.Prompt, Prompt> promptEntityToModelMapper() {
    return new PromptEntityToModelMapper();
  }

  /**
   * UI-to-domain DTT day-session stimulus state mapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState, AssignedDTTDaySessionStimulusState> assignedDttDaySessionStimulusStateUiModelToModelMapper() {
    return new AssignedDttDaySessionStimulusStateUiModelToModelMapper();
  }

  /**
   * Domain-to-data simple virtual stage stimulus mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus, AssignedSimpleVirtualStageStimulus> assignedSimpleVirtualStageStimulusModelToEntityMapper() {
    return new AssignedSimpleVirtualStageStimulusMapper2();
  }

  /**
   * Domain-to-data DTT phase settings mapper.
   */
  public final Mapper<DTTPhaseSettings, online.solvomex.data.protocol.model.DTTPhaseSettings> dttPhaseSettingsModelToEntityMapper() {
    return new DTTPhaseSettingsMapper();
  }

  /**
   * Domain-to-data prompt mapper, read from the SyncModuleProtocolsKt accessor.
   */
  public final Mapper<Prompt, online.solvomex.data.protocol.model.Prompt> promptModelToEntityMapper() {
    return SyncModuleProtocolsKt.getPromptModelToEntity();
  }

  /**
   * Data-to-domain DTT session stimulus state mapper, the fourth input of
   * assignedSessionDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState, AssignedDTTSessionStimulusState> assignedDttSessionStimulusStateEntityToModelMapper() {
    return new AssignedDttSessionStimulusStateEntityToModelMapper();
  }

  /**
   * Domain-to-UI simple virtual stage stimulus mapper, the second input of
   * assignedSimpleVirtualStageDetailedModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageStimulus> assignedSimpleVirtualStageStimulusModelToUiModelMapper() {
    return new AssignedSimpleVirtualStageStimulusModelToUiModelMapper();
  }

  /**
   * Domain-to-UI DTT phase settings mapper, the seventh input of
   * phaseDetailedModelToUiModelMapper.
   */
  public final Mapper<DTTPhaseSettings, online.solvomex.ui.screen.common.protocol.model.DTTPhaseSettings> dttPhaseSettingsModelToUiModelMapper() {
    return new DttPhaseSettingsModelToUiModelMapper();
  }

  /**
   * Domain-to-UI prompt mapper, used by both stageDetailedModelToUiModelMapper and
   * phaseDetailedModelToUiModelMapper.
   */
  public final Mapper<Prompt, online.solvomex.ui.screen.common.protocol.model.Prompt> promptModelToUiModelMapper() {
    return new PromptModelToUiModelMapper();
  }

  /**
   * Domain-to-data DTT session stimulus state mapper.
   */
  public final Mapper<AssignedDTTSessionStimulusState, online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState> assignedDttSessionStimulusStateModelToEntityMapper() {
    return new AssignedDttSessionStimulusStateModelToEntityMapper();
  }

  /**
   * UI-to-domain simple virtual stage stimulus mapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageStimulus, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus> assignedSimpleVirtualStageStimulusUiModelToModelMapper() {
    return new AssignedSimpleVirtualStageStimulusMapper();
  }

  /**
   * Data-to-domain day mensuration mapper; dayMensurationModelToEntityMapper is its inverse.
   */
  public final Mapper<DayMensuration, online.solvomex.domain.common.protocol.model.DayMensuration> dayMensurationEntityToModelMapper() {
    return new DayMensurationMapper();
  }

  /**
   * Domain-to-UI builder for a detailed protocol from protocol, skill-field, detailed-stage and
   * global-stimulus mappers. These are matched by protocolModelToUiModelMapper,
   * skillFieldModelToUiModelMapper, stageDetailedModelToUiModelMapper and
   * globalStimulusModelToUiModelMapper. assignedProtocolDetailedModelToUiModelMapper takes the
   * result as its third input.
   */
  public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> protocolDetailedModelToUiModelMapper(Mapper<Protocol, online.solvomex.ui.screen.common.protocol.model.Protocol> protocolModelToProtocolUiModelMapper, Mapper<online.solvomex.domain.common.protocol.model.SkillField, online.solvomex.ui.screen.common.protocol.model.SkillField> skillFieldModelToSkillFieldUiModelMapper, Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> stageDetailedModelToStageDetailedUiModelMapper, Mapper<GlobalStimulus, online.solvomex.ui.screen.common.protocol.model.GlobalStimulus> globalStimulusModelToGlobalStimulusUiModelMapper) {
    return new ProtocolDetailedModelToUiModelMapper(protocolModelToProtocolUiModelMapper, skillFieldModelToSkillFieldUiModelMapper, stageDetailedModelToStageDetailedUiModelMapper, globalStimulusModelToGlobalStimulusUiModelMapper);
  }

  /**
   * Domain-to-UI DTT session stimulus state mapper, the fourth input of
   * assignedSessionDetailedModelToUiModelMapper.
   */
  public final Mapper<AssignedDTTSessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState> assignedDttSessionStimulusStateModelToUiModelMapper() {
    return new AssignedDttSessionStimulusStateMapper();
  }

  /**
   * UI-to-domain simple virtual stage mapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStage, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage> assignedSimpleVirtualStageUiModelToModelMapper() {
    return new AssignedSimpleVirtualStageUiModelToModelMapper();
  }

  /**
   * Domain-to-data day mensuration mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.DayMensuration, DayMensuration> dayMensurationModelToEntityMapper() {
    return new DayMensurationMapper2();
  }

  /**
   * Data-to-domain builder mapping AssignorInfo to ProtocolDetailed from
   * protocolEntityToModelMapper, skillFieldEntityToModelMapper,
   * stageDetailedResultModelToModelMapper and globalStimulusEntityToModelMapper. Its stage input
   * has the same type as the third input of assignedStageDetailedResultModelToModelMapper. The
   * result is the third input of assignedProtocolDetailedResultModelToModelMapper.
   */
  public final Mapper<AssignorInfo, ProtocolDetailed> protocolDetailedResultModelToModelMapper(Mapper<online.solvomex.data.protocol.model.Protocol, Protocol> protocolEntityToProtocolModelMapper, Mapper<SkillField, online.solvomex.domain.common.protocol.model.SkillField> skillFieldEntityToSkillFieldModelMapper, Mapper<AssignedSentenceStructureStageBundle, StageDetailed> stageDetailedResultModelToStageDetailedModelMapper, Mapper<online.solvomex.data.protocol.model.GlobalStimulus, GlobalStimulus> globalStimulusEntityToGlobalStimulusModelMapper) {
    return new ProtocolDetailedMapper(protocolEntityToProtocolModelMapper, skillFieldEntityToSkillFieldModelMapper, stageDetailedResultModelToStageDetailedModelMapper, globalStimulusEntityToGlobalStimulusModelMapper);
  }

  /**
   * UI-to-domain DTT session stimulus state mapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState, AssignedDTTSessionStimulusState> assignedDttSessionStimulusStateUiModelToModelMapper() {
    return new AssignedDttSessionStimulusStateUiModelToModelMapper();
  }

  /**
   * Domain-to-UI builder for a detailed assigned stage. Its first four inputs match
   * assignedDaySessionDetailedModelToUiModelMapper, assignedStageModelToUiModelMapper,
   * stageDetailedModelToUiModelMapper and assignedSentenceStructureStageStateModelToUiModelMapper.
   * The last two convert the sentence-structure and without-discrimination stimulus states from
   * the pecs packages, imported on the domain side and fully qualified on the UI side. The result
   * is the second input of assignedProtocolDetailedModelToUiModelMapper.
   */
  public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageDetailedModelToUiModelMapper(Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> assignedDaySessionDetailedModelToAssignedDaySessionDetailedUiModelMapper, Mapper<online.solvomex.domain.common.protocol.model.AssignedStage, AssignedStage> assignedStageModelToAssignedStageUiModelMapper, Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> stageDetailedModelToStageDetailedUiModelMapper, Mapper<online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState, online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureStageState> assignedSentenceStructureStageStateModelToAssignedSentenceStructureStageStateUiModelMapper, Mapper<AssignedSentenceStructureStimulusState, online.solvomex.ui.screen.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState> assignedSentenceStructureStimulusStateModelToAssignedSentenceStructureStimulusStateUiModelMapper, Mapper<AssignedWithoutDiscriminationStimulusState, online.solvomex.ui.screen.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState> assignedWithoutDiscriminationStimulusStateModelToAssignedWithoutDiscriminationStimulusStateUiModel) {
    return new AssignedStageDetailedMapper(assignedDaySessionDetailedModelToAssignedDaySessionDetailedUiModelMapper, assignedStageModelToAssignedStageUiModelMapper, stageDetailedModelToStageDetailedUiModelMapper, assignedSentenceStructureStageStateModelToAssignedSentenceStructureStageStateUiModelMapper, assignedSentenceStructureStimulusStateModelToAssignedSentenceStructureStimulusStateUiModelMapper, assignedWithoutDiscriminationStimulusStateModelToAssignedWithoutDiscriminationStimulusStateUiModel);
  }

  /**
   * Domain-to-UI day mensuration mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.DayMensuration, online.solvomex.ui.screen.common.protocol.model.DayMensuration> dayMensurationModelToUiModelMapper() {
    return new DayMensurationModelToUiModelMapper();
  }

  /**
   * Data-to-domain protocol mapper from the AssignedProtocolDetailedMappersKt accessor, the first
   * input of protocolDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.Protocol, Protocol> protocolEntityToModelMapper() {
    return AssignedProtocolDetailedMappersKt.getProtocolEntityToModel();
  }

  /**
   * Data-to-domain assigned group state mapper; assignedGroupStateModelToEntityMapper is its
   * inverse.
   */
  public final Mapper<AssignedGroupState, online.solvomex.domain.common.protocol.model.AssignedGroupState> assignedGroupStateEntityToModelMapper() {
    return new AssignedGroupStateEntityToModelMapper();
  }

  /**
   * Data-to-domain builder mapping AssignedStageBundle to AssignedStageDetailed. The day-session,
   * assigned-stage, detailed-stage and sentence-structure stage state inputs match
   * assignedDaySessionDetailedResultModelToModelMapper, assignedStageEntityToModelMapper,
   * stageDetailedResultModelToModelMapper and
   * assignedSentenceStructureStageStateEntityToModelMapper. The last two map the data
   * sentence-structure and without-discrimination stimulus states to the domain pecs types. The
   * result is the second input of assignedProtocolDetailedResultModelToModelMapper.
   */
  public final Mapper<AssignedStageBundle, AssignedStageDetailed> assignedStageDetailedResultModelToModelMapper(Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed> assignedDaySessionDetailedResultModelToAssignedDaySessionDetailedModelMapper, Mapper<online.solvomex.data.protocol.model.AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage> assignedStageEntityToAssignedStageModelMapper, Mapper<AssignedSentenceStructureStageBundle, StageDetailed> stageDetailedResultModelToStageDetailedModelMapper, Mapper<AssignedSentenceStructureStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState> assignedSentenceStructureStageStateEntityToAssignedSentenceStructureStageStateModelMapper, Mapper<online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState, AssignedSentenceStructureStimulusState> assignedSentenceStructureStimulusStateEntityToAssignedSentenceStructureStimulusStateModelMapper, Mapper<online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState, AssignedWithoutDiscriminationStimulusState> assignedWithoutDiscriminationStimulusStateEntityToAssignedWithoutDiscriminationStimulusStateModelMapper) {
    return new AssignedStageDetailedResultModelToModelMapper(assignedDaySessionDetailedResultModelToAssignedDaySessionDetailedModelMapper, assignedStageEntityToAssignedStageModelMapper, stageDetailedResultModelToStageDetailedModelMapper, assignedSentenceStructureStageStateEntityToAssignedSentenceStructureStageStateModelMapper, assignedSentenceStructureStimulusStateEntityToAssignedSentenceStructureStimulusStateModelMapper, assignedWithoutDiscriminationStimulusStateEntityToAssignedWithoutDiscriminationStimulusStateModelMapper);
  }

  /**
   * Data-to-domain global stimulus mapper, the fourth input of
   * protocolDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.GlobalStimulus, GlobalStimulus> globalStimulusEntityToModelMapper() {
    return new GlobalStimulusMapper3();
  }

  /**
   * Domain-to-data protocol mapper, read from the SyncModuleShapingKt accessor.
   */
  public final Mapper<Protocol, online.solvomex.data.protocol.model.Protocol> protocolModelToEntityMapper() {
    return SyncModuleShapingKt.getProtocolModelToEntity();
  }

  /**
   * Domain-to-data assigned group state mapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedGroupState, AssignedGroupState> assignedGroupStateModelToEntityMapper() {
    return new AssignedGroupStateMapper();
  }

  /**
   * Data-to-domain assigned stage mapper, the second input of
   * assignedStageDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage> assignedStageEntityToModelMapper() {
    return new AssignedStageEntityToModelMapper();
  }

  /**
   * Domain-to-data global stimulus mapper, read from the SyncModuleShapingKt accessor.
   */
  public final Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus> globalStimulusModelToEntityMapper() {
    return SyncModuleShapingKt.getGlobalStimulusModelToEntity();
  }

  /**
   * Domain-to-UI protocol mapper, the first input of protocolDetailedModelToUiModelMapper.
   */
  public final Mapper<Protocol, online.solvomex.ui.screen.common.protocol.model.Protocol> protocolModelToUiModelMapper() {
    return new ProtocolModelToUiModelMapper();
  }

  /**
   * UI-to-domain assigned group state mapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.AssignedGroupState, online.solvomex.domain.common.protocol.model.AssignedGroupState> assignedGroupStateUiModelToModelMapper() {
    return new AssignedGroupStateUiModelToModelMapper();
  }

  /**
   * Domain-to-data assigned stage mapper, the inverse of assignedStageEntityToModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedStage, online.solvomex.data.protocol.model.AssignedStage> assignedStageModelToEntityMapper() {
    return new AssignedStageModelToEntityMapper();
  }

  /**
   * Domain-to-UI global stimulus mapper, the fourth input of protocolDetailedModelToUiModelMapper.
   */
  public final Mapper<GlobalStimulus, online.solvomex.ui.screen.common.protocol.model.GlobalStimulus> globalStimulusModelToUiModelMapper() {
    return new GlobalStimulusMapper();
  }

  /**
   * Data-to-domain sentence-structure mastering condition mapper, the seventh input of
   * stageDetailedResultModelToModelMapper.
   */
  public final Mapper<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition, SentenceStructureMasteringCondition> sentenceStructureMasteringConditionEntityToModelMapper() {
    return new SentenceStructureMasteringConditionMapper();
  }

  /**
   * Converts a detailed assigned protocol for the UI using assignedProtocolModelToUiModelMapper,
   * assignedStageDetailedModelToUiModelMapper and protocolDetailedModelToUiModelMapper, mirroring
   * assignedProtocolDetailedResultModelToModelMapper. No other method here takes its result.
   * Building it means first building its two composite inputs and every composite beneath them.
   */
  public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedModelToUiModelMapper(Mapper<online.solvomex.domain.common.protocol.model.AssignedProtocol, online.solvomex.ui.screen.common.protocol.model.AssignedProtocol> assignedProtocolModelToAssignedProtocolUiModelMapper, Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageDetailedModelToAssignedStageDetailedUiModelMapper, Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> protocolDetailedModelToProtocolDetailedUiModelMapper) {
    return new AssignedProtocolDetailedMapper(assignedProtocolModelToAssignedProtocolUiModelMapper, assignedStageDetailedModelToAssignedStageDetailedUiModelMapper, protocolDetailedModelToProtocolDetailedUiModelMapper);
  }

  /**
   * Domain-to-UI assigned stage mapper, where the bare AssignedStage is the UI type; it is the
   * second input of assignedStageDetailedModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.AssignedStage, AssignedStage> assignedStageModelToUiModelMapper() {
    return new AssignedStageModelToUiModelMapper();
  }

  /**
   * UI-to-domain global stimulus mapper, the reverse of globalStimulusModelToUiModelMapper.
   */
  public final Mapper<online.solvomex.ui.screen.common.protocol.model.GlobalStimulus, GlobalStimulus> globalStimulusUiModelToModelMapper() {
    return new GlobalStimulusMapper2();
  }

  /**
   * Domain-to-data sentence-structure mastering condition mapper, the inverse of
   * sentenceStructureMasteringConditionEntityToModelMapper.
   */
  public final Mapper<SentenceStructureMasteringCondition, online.solvomex.data.protocol.model.SentenceStructureMasteringCondition> sentenceStructureMasteringConditionModelToEntityMapper() {
    return new SentenceStructureConditionMapper();
  }
}
