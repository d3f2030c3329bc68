/*
 * Builds the mapper tree that turns a domain assigned protocol, with its stages, phases, day
 * sessions and stimulus states, into the model the protocol screens show. Each function builds new
 * mapper instances on every call, and nothing is cached between calls. One stage mapper serves
 * both the protocol's own stages and the assigned stages. Inside it, one checklist, prompt and
 * stimulus mapper serve both the phase mapper and the stage mapper.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.domain.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState as WdStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed as AssignedProtocolDetailedUiModel
import online.solvomex.ui.screen.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState as WdStimulusStateUiModel

/**
 * The assigned protocol's domain model (as assignedProtocolDetailedMapper reads it) to the model the
 * protocol screens show: the mapper tree that ProtocolMapperFactory's *ModelToUiModelMapper methods
 * describe, over the mappers of those types.
 */
fun assignedProtocolDetailedUiMapper(): Mapper<AssignedProtocolDetailed, AssignedProtocolDetailedUiModel> {
    // Built once and passed into both mappers below, so the protocol side and the assigned-stage
    // side of the tree use the same stage mapper instance. Calling assignedStageDetailedUiMapper
    // without this argument would build a second tree through its default.
    val stageDetailed = stageDetailedUiMapper()
    val protocolDetailed = ProtocolDetailedModelToUiModelMapper(ProtocolModelToUiModelMapper(), SkillFieldMapper(), stageDetailed, GlobalStimulusMapper())
    // AssignedProtocolMapper4 maps the assigned protocol's own fields. The day-session mappers are
    // built inside assignedStageDetailedUiMapper, not here.
    return AssignedProtocolDetailedMapper(AssignedProtocolMapper4(), assignedStageDetailedUiMapper(stageDetailed), protocolDetailed)
}

/** A stage with its checklist, phases (their intervals and mastering conditions) and stimuli. */
fun stageDetailedUiMapper(): StageDetailedModelToUiModelMapper {
    // These instances go both to the phase mapper and to the stage mapper at the end, so phases
    // and stages map checklists and prompts through the same objects.
    val checklist = ChecklistModelToUiModelMapper()
    val prompt = PromptModelToUiModelMapper()
    // Shared the same way as the checklist and prompt mappers. Interval stimuli get a separate
    // StimulusModelToUiModelMapper inside IntervalStimulusDetailedMapper.
    val stimulusDetailed = StimulusDetailedModelToUiModelMapper(StimulusModelToUiModelMapper())
    val phaseDetailed = PhaseDetailedModelToUiModelMapper(
        PhaseModelToUiModelMapper(), PhaseTypeModelToUiModelMapper(), prompt, checklist, stimulusDetailed,
        IntervalDetailedMapper(IntervalMapper(), IntervalTypeMapper(), IntervalStimulusDetailedMapper(IntervalStimulusMapper(), StimulusModelToUiModelMapper())),
        DttPhaseSettingsModelToUiModelMapper(), DTTPhaseMasteringConditionMapper(DttMasteringConditionModelToUiModelMapper()),
        VcdPhaseMasteringConditionModelToUiModelMapper(),
    )
    return StageDetailedModelToUiModelMapper(
        checklist, phaseDetailed, prompt, StageUiMapper(), stimulusDetailed, ShapingTargetStimulusModelToUiModelMapper(),
        SentenceStructureMasteringConditionMapper2(), WithoutDiscriminationMasteringConditionMapper(),
    )
}

/** A day's sessions of every kind, with their answers and states. */
fun assignedDaySessionDetailedUiMapper(): AssignedDaySessionDetailedModelToUiModelMapper {
    // This checklist mapper is separate from the one stageDetailedUiMapper builds. Here it is
    // handed only to the simple virtual-stage mapper.
    val checklist = ChecklistModelToUiModelMapper()
    val sessionDetailed = AssignedSessionDetailedModelToUiModelMapper(
        AssignedSessionModelToUiModelMapper(), AssignedAnswerMapper(), AssignedStimulusModelToUiModelMapper(),
        AssignedDttSessionStimulusStateMapper(), AssignedSimpleSessionStimulusStateMapper(),
    )
    return AssignedDaySessionDetailedModelToUiModelMapper(
        AssignedDaySessionMapper(), sessionDetailed, AssignedDaySessionStimulusStateModelToUiModelMapper(),
        AssignedDttDaySessionStimulusStateMapper(), AssignedShapingTargetStimulusStateModelToUiModelMapper(),
        AssignedSimpleVirtualStageDetailedModelToUiModelMapper(AssignedSimpleVirtualStageMapper(), AssignedSimpleVirtualStageStimulusModelToUiModelMapper(), checklist),
        AssignedVCDSessionDetailedModelToUiModelMapper(AssignedVCDSessionMapper(), AssignedVCDSessionBlockModelToUiModelMapper()),
        AssignedSentenceStructureDaySessionStimulusStateUiMapper(), AssignedWithoutDiscriminationDaySessionStimulusStateModelToUiModelMapper(),
    )
}

/** An assigned stage with its stage, day sessions and states. */
fun assignedStageDetailedUiMapper(stageDetailed: StageDetailedModelToUiModelMapper = stageDetailedUiMapper()) =
    AssignedStageDetailedMapper(
        assignedDaySessionDetailedUiMapper(), AssignedStageModelToUiModelMapper(), stageDetailed, AssignedSentenceStructureStageStateModelToUiModelMapper(),
        AssignedSentenceStructureStimulusStateMapper3(),
        mapper { s: WdStimulusState ->
            WdStimulusStateUiModel(s.id, s.protocolId, s.stageId, s.stimulusUuid, s.stimulusGlobalUuid, s.assignedStageId, s.isMastered, s.createdAt)
        },
    )
