/*
 * Builds the domain AssignedProtocolDetailed from a stored AssignedProtocolDetail through small
 * mapper values, each copying one entity type into its domain twin. assignedProtocolDetailedMapper
 * joins three parts: the assigned protocol row, the assigned stages through
 * assignedStageDetailedMapper, and the protocol through ProtocolDetailedMapper with
 * stageDetailedMapper beneath it. Assigned stages go down to day sessions through
 * daySessionDetailedMapper, and day sessions down to sessions through sessionDetailedMapper. The
 * top-level vals are set once, top to bottom, and shared by every call;
 * assignedProtocolDetailedMapper itself builds a new mapper each time it is called.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed
import online.solvomex.domain.common.protocol.model.IntervalDetailed
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed
import online.solvomex.domain.common.protocol.model.StageDetailed
import online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState as DttDayStateEntity
import online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState as DttSessionStateEntity
import online.solvomex.data.protocol.model.AssignedDaySession as AssignedDaySessionEntity
import online.solvomex.data.protocol.model.AssignedDaySessionStimulusState as DayStateEntity
import online.solvomex.data.protocol.model.AssignedProtocol as AssignedProtocolEntity
import online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState as SsDayStateEntity
import online.solvomex.data.protocol.model.AssignedSentenceStructureStageState as SsStageStateEntity
import online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState as SsStimulusStateEntity
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState as ShapingStateEntity
import online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState as SimpleStateEntity
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage as VirtualStageEntity
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus as VirtualStageStimulusEntity
import online.solvomex.data.protocol.model.AssignedVCDSessionBlock as VcdBlockEntity
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState as WdDayStateEntity
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState as WdStimulusStateEntity
import online.solvomex.data.protocol.model.DTTMasteringCondition as DttConditionEntity
import online.solvomex.data.protocol.model.DTTPhaseSettings as DttSettingsEntity
import online.solvomex.data.protocol.model.Interval as IntervalEntity
import online.solvomex.data.protocol.model.IntervalStimulus as IntervalStimulusEntity
import online.solvomex.data.protocol.model.IntervalType as IntervalTypeEntity
import online.solvomex.data.protocol.model.PhaseType as PhaseTypeEntity
import online.solvomex.data.protocol.model.Prompt as PromptEntity
import online.solvomex.data.protocol.model.Protocol as ProtocolEntity
import online.solvomex.data.protocol.model.SentenceStructureMasteringCondition as SsConditionEntity
import online.solvomex.data.protocol.model.ShapingTargetStimulus as ShapingTargetEntity
import online.solvomex.data.protocol.model.SkillField as SkillFieldEntity
import online.solvomex.data.protocol.model.Stage as StageEntity
import online.solvomex.data.protocol.model.VCDMasteringCondition as VcdConditionEntity
import online.solvomex.data.protocol.model.VCDPhaseMasteringCondition as VcdPhaseConditionEntity
import online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition as WdConditionEntity
import online.solvomex.domain.common.protocol.model.AssignedDTTDaySessionStimulusState as DttDayState
import online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState as DttSessionState
import online.solvomex.domain.common.protocol.model.AssignedDaySession as AssignedDaySessionModel
import online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState as DayState
import online.solvomex.domain.common.protocol.model.AssignedProtocol as AssignedProtocolModel
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState as SsDayState
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState as SsStageState
import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState as ShapingState
import online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState as SimpleState
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage as VirtualStage
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus as VirtualStageStimulus
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock as VcdBlock
import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState as WdDayState
import online.solvomex.domain.common.protocol.model.DTTMasteringCondition as DttCondition
import online.solvomex.domain.common.protocol.model.DTTPhaseSettings as DttSettings
import online.solvomex.domain.common.protocol.model.Interval as IntervalModel
import online.solvomex.domain.common.protocol.model.IntervalStimulus as IntervalStimulusModel
import online.solvomex.domain.common.protocol.model.IntervalType as IntervalTypeModel
import online.solvomex.domain.common.protocol.model.PhaseType as PhaseTypeModel
import online.solvomex.domain.common.protocol.model.Prompt as PromptModel
import online.solvomex.domain.common.protocol.model.Protocol as ProtocolModel
import online.solvomex.domain.common.protocol.model.SentenceStructureMasteringCondition as SsCondition
import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus as ShapingTarget
import online.solvomex.domain.common.protocol.model.SkillField as SkillFieldModel
import online.solvomex.domain.common.protocol.model.Stage as StageModel
import online.solvomex.domain.common.protocol.model.StageGenerate
import online.solvomex.domain.common.protocol.model.VCDMasteringCondition as VcdCondition
import online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition as VcdPhaseCondition
import online.solvomex.domain.common.protocol.model.WithoutDiscriminationMasteringCondition as WdCondition
import online.solvomex.domain.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState as SsStimulusState
import online.solvomex.domain.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState as WdStimulusState

/**
 * A stored assigned protocol read with everything under it (AssignedProtocolDetail, as the
 * assigned-protocol DAO loads it) to its domain model: the protocol with its stages, phases,
 * intervals and stimuli, and the assigned stages with their day sessions and states.
 */
fun assignedProtocolDetailedMapper(): Mapper<AssignedProtocolDetail, AssignedProtocolDetailed> = AssignedProtocolDetailedMapper2(
    assignedProtocolEntityToModel, assignedStageDetailedMapper,
    ProtocolDetailedMapper(protocolEntityToModel, mapper { f: SkillFieldEntity -> SkillFieldModel(f.id, f.name) }, stageDetailedMapper, GlobalStimulusMapper3()),
)

/**
 * Copies the twelve assigned-protocol values by position. The order must match
 * AssignedProtocolModel's constructor, since a swap between two values of one type would still
 * compile.
 */
internal val assignedProtocolEntityToModel = mapper { a: AssignedProtocolEntity ->
    AssignedProtocolModel(
        a.id, a.sid, a.assigneeId, a.assignorId, a.index, a.createdAt, a.updatedAt, a.deletedAt, a.beginDate,
        a.endDate, a.statusId, a.protocolId,
    )
}

/**
 * Flattens the protocol: the row's own columns come first, then the values read from p.data, from
 * title to reductionHintMethod, as separate constructor arguments of the domain Protocol.
 */
internal val protocolEntityToModel = mapper { p: ProtocolEntity ->
    ProtocolModel(
        p.id, p.sid, p.majorVersion, p.localVersion, p.templateId, p.createdBy, p.assigneeId, p.createdAt, p.updatedAt,
        p.skillFieldId, p.isShortcutEnabled, p.shortcutTitle, p.teachingMethodId, p.data.title, p.data.goal,
        p.data.execution, p.data.criteriaEndSession, p.data.criteriaEndTeaching, p.data.criteriaEndProtocol,
        p.data.code1, p.data.code2, p.data.features, p.data.hintType, p.data.baseLevel, p.data.instruction,
        p.data.provideHint, p.data.reductionHint, p.data.rightReaction, p.data.teachingMethod, p.data.errorCorrection,
        p.data.reductionHintMethod,
    )
}

/**
 * A stage's generate settings become a StageGenerate only when present. A null generate gives null
 * here, not an empty StageGenerate.
 */
internal val stageEntityToModel = mapper { s: StageEntity ->
    StageModel(
        s.id, s.sid, s.uuid, s.protocolId, s.index, s.title, s.description, s.attemptCount, s.checklistId,
        s.isPromptEnabled, s.isClosed, s.generate?.let { StageGenerate(it.checklistId, it.answerId, it.attemptCount) },
    )
}

/**
 * A prompt keeps just its protocol, stage, phase and answer ids.
 */
private val promptEntityToModel = mapper { p: PromptEntity -> PromptModel(p.protocolId, p.stageId, p.phaseId, p.answerId) }

/**
 * This one instance maps every checklist in this file: those of phases, of stages and of simple
 * virtual stages.
 */
private val checklistEntityToModel = ChecklistEntityToModelMapper()

/**
 * requireNotNull makes a bundle without its interval type throw IllegalArgumentException rather
 * than build an IntervalDetailed with no type.
 */
internal val intervalDetailedMapper = mapper { b: IntervalBundle ->
    val type = requireNotNull(b.type)
    // mapNotNull drops interval stimuli whose stimulus is null. For example, three pairs with one
    // null stimulus give two IntervalStimulusDetailed, in their original order. A new
    // StimulusMapper is made for each stimulus kept.
    IntervalDetailed(
        b.interval.let { IntervalModel(it.id, it.sid, it.protocolId, it.phaseId, it.typeId, it.iterationCount) },
        IntervalTypeModel(type.id, type.sid, type.name),
        b.stimuli.mapNotNull { pair ->
            pair.stimulus?.let { IntervalStimulusDetailed(intervalStimulus(pair.intervalStimulus), StimulusMapper().map(it)) }
        },
    )
}

/**
 * The eleven interval-stimulus values are passed in the domain constructor's order, answers and
 * isReturned included.
 */
private fun intervalStimulus(s: IntervalStimulusEntity) = IntervalStimulusModel(
    s.id, s.protocolId, s.phaseId, s.stimulusUuid, s.intervalId, s.iterationIndex, s.lastSessionAt, s.passedDayCount,
    s.passedSessionCount, s.answers, s.isReturned,
)

/**
 * A phase type keeps its id, index, title and color. phaseDetailedMapper uses it for every phase.
 */
internal val phaseTypeEntityToModel = mapper { t: PhaseTypeEntity -> PhaseTypeModel(t.id, t.index, t.title, t.color) }

/**
 * Assembled once from the checklist, phase, phase type, prompt, stimulus and interval mappers,
 * then the DTT settings, the DTT mastering condition wrapped in PhaseMasteringConditionMapper, and
 * the VCD phase condition. These constructor arguments are read while the file's values are first
 * set up, so each mapper named here must be declared above it. Names used only inside a lambda
 * body are read when that body runs.
 */
private val phaseDetailedMapper = PhaseDetailedMapper2(
    checklistEntityToModel, PhaseMapper(), phaseTypeEntityToModel,
    promptEntityToModel, StimulusDetailedMapper(StimulusMapper()), intervalDetailedMapper,
    mapper { s: DttSettingsEntity -> DttSettings(s.id, s.protocolId, s.phaseId, s.isFieldsEnabled, s.minFieldCount, s.maxFieldCount, s.executionSecondsLimit) },
    PhaseMasteringConditionMapper(mapper { c: DttConditionEntity -> DttCondition(c.id, c.trialCount, c.sessionCount, c.ratio) }),
    mapper { c: VcdPhaseConditionEntity ->
        VcdPhaseCondition(c.id, c.protocolId, c.phaseId, nextLevelCondition = vcd(c.nextLevelCondition),
            prevLevelCondition = vcd(c.prevLevelCondition), nextPhaseCondition = vcd(c.nextPhaseCondition))
    },
)

/**
 * Each of the next-level, previous-level and next-phase conditions keeps only its percent and
 * block count.
 */
private fun vcd(c: VcdConditionEntity) = VcdCondition(c.percent, c.blockCount)

/**
 * Builds a StageDetailed from a stage bundle: the stage, its checklist, prompts, stimuli and
 * phases, and the shaping target stimulus and the two mastering conditions. The checklist, shaping
 * target and conditions are each null when the bundle's is null. Each call makes one new
 * StimulusDetailedMapper for that stage's stimuli, while phases go through the shared
 * phaseDetailedMapper.
 */
private val stageDetailedMapper = mapper { s: AssignedSentenceStructureStageBundle ->
    StageDetailed(
        stageEntityToModel(s.stage), s.checklist?.let(checklistEntityToModel::map), s.prompts.map(promptEntityToModel::map),
        s.stimuli.map(StimulusDetailedMapper(StimulusMapper())::map), s.phases.map(phaseDetailedMapper::map),
        s.shapingTargetStimulus?.let { ShapingTarget(it.id, it.protocolId, it.stageId, it.stimulusUuid, it.isMastered) },
        s.sentenceStructureMasteringCondition?.let { c: SsConditionEntity ->
            SsCondition(c.id, c.protocolId, c.stageId, c.answers,
                c.condition.let { online.solvomex.domain.common.protocol.model.SentenceStructureSessionMasteringCondition(it.percent, it.trialCount, it.sessionCount) })
        },
        s.withoutDiscriminationMasteringCondition?.let { c: WdConditionEntity ->
            WdCondition(c.id, c.protocolId, c.stageId, c.answers,
                c.condition.let { online.solvomex.domain.common.protocol.model.WithoutDiscriminationSessionMasteringCondition(it.percent, it.trialCount, it.sessionCount) })
        },
    )
}

/**
 * Maps one session with its answers, stimuli, DTT states and simple states, each list keeping its
 * order. New AssignedSessionMapper, AssignedAnswerDataMapper and AssignedStimulusMapper instances
 * are made every time a session is mapped.
 */
private val sessionDetailedMapper = mapper { s: AssignedDaySessionStates ->
    AssignedSessionDetailed(
        AssignedSessionMapper().map(s.session), s.answers.map(AssignedAnswerDataMapper()::map), s.stimuli.map(AssignedStimulusMapper()::map),
        s.dttStimulusStates.map { d: DttSessionStateEntity -> dttSessionState(d) },
        s.simpleStimulusStates.map { d: SimpleStateEntity ->
            SimpleState(d.id, d.protocolId, d.stageId, d.stimulusUuid, d.stimulusGlobalUuid, d.assignedStageId, d.assignedSessionUuid, d.isNew, d.createdAt)
        },
    )
}

/**
 * Inside run the bare names are the entity's properties. They are passed by position in the order
 * DttSessionState's constructor takes them, with fieldIndex ahead of isNew, moveBack and
 * moveForward.
 */
private fun dttSessionState(d: DttSessionStateEntity): DttSessionState = d.run {
    DttSessionState(id, protocolId, stageId, phaseId, stimulusUuid, stimulusGlobalUuid, assignedStageId, assignedSessionUuid,
        fieldIndex, isNew, moveBack, moveForward, createdAt)
}

/**
 * The day state is positional, with answers ahead of assignedDaySessionUuid and fieldIndex, the
 * order DayState's constructor takes them in. Moving one would put its value in another field.
 */
private fun dayState(s: DayStateEntity) = s.run {
    DayState(id, protocolId, stageId, phaseId, stimulusUuid, stimulusGlobalUuid, answers, assignedDaySessionUuid, fieldIndex, createdAt)
}

/**
 * Keeps the four link values: the id, the protocol id, the assigned virtual stage uuid and the
 * stimulus uuid.
 */
private fun virtualStageStimulus(s: VirtualStageStimulusEntity) = VirtualStageStimulus(s.id, s.protocolId, s.assignedVirtualStageUuid, s.stimulusUuid)

/**
 * Maps a day session result to the day session plus every list under it: sessions, day stimulus
 * states, DTT day states, shaping target states, simple virtual stages with their stimuli and
 * checklist, VCD sessions with their blocks, and sentence structure and without-discrimination
 * states. Each list keeps its length and order, so an empty list maps to an empty one. A virtual
 * stage's checklist goes to checklistEntityToModel.map directly, not through ?.let as a stage's
 * checklist does.
 */
internal val daySessionDetailedMapper = mapper { d: AssignedDaySessionResult ->
    AssignedDaySessionDetailed(
        assignedDaySession = d.daySession.let { s: AssignedDaySessionEntity -> AssignedDaySessionModel(s.id, s.uuid, s.protocolId, s.assignedStageId, s.date) },
        assignedSessions = d.sessions.map(sessionDetailedMapper::map),
        assignedDaySessionStimulusStates = d.stimulusStates.map { s: DayStateEntity -> dayState(s) },
        assignedDttDaySessionStimulusStates = d.dttStimulusStates.map { s: DttDayStateEntity ->
            DttDayState(s.id, s.protocolId, s.stageId, s.phaseId, s.stimulusUuid, s.stimulusGlobalUuid, s.assignedDaySessionUuid,
                s.fieldIndex, s.answers, s.totalCount, s.himselfCount, s.isMastered, s.createdAt)
        },
        assignedShapingTargetStimulusStates = d.shapingTargetStimulusStates.map { s: ShapingStateEntity ->
            ShapingState(s.id, s.protocolId, s.stageId, s.assignedDaySessionUuid, s.targetStimulusUuid, s.isMastered, s.isOutdated, s.answers)
        },
        assignedSimpleVirtualStages = d.simpleVirtualStages.map { v ->
            AssignedSimpleVirtualStageDetailed(
                v.assignedVirtualStage.let { s: VirtualStageEntity ->
                    VirtualStage(s.id, s.uuid, s.protocolId, s.assignedDaySessionUuid, s.assignedStageId, s.checklistId, s.createdAt)
                },
                v.assignedVirtualStageStimuli.map { s: VirtualStageStimulusEntity -> virtualStageStimulus(s) },
                checklistEntityToModel.map(v.checklist),
            )
        },
        assignedVCDSessions = d.vcdSessions.map { v ->
            AssignedVCDSessionDetailed(AssignedVcdSessionMapper().map(v.vcdSession), v.blocks.map { b: VcdBlockEntity ->
                VcdBlock(b.id, b.uuid, b.protocolId, b.index, b.sessionUuid, b.targetStimulusUuid, b.selectedStateUuid, b.isHimself, b.isPrompt, b.answerId)
            })
        },
        assignedSentenceStructureDaySessionStimulusStates = d.sentenceStructureStimulusStates.map { s: SsDayStateEntity ->
            SsDayState(s.id, s.assignedDaySessionUuid, s.stimulusUuid, s.isMastered, s.isOutdated, s.answers, s.createdAt)
        },
        assignedWithoutDiscriminationStimulusStates = d.withoutDiscriminationStimulusStates.map { s: WdDayStateEntity ->
            WdDayState(s.id, s.assignedDaySessionUuid, s.stimulusUuid, s.isMastered, s.isOutdated, s.answers, s.createdAt)
        },
    )
}

/**
 * Maps one assigned stage bundle: the assigned stage row, its day sessions in order, and the stage
 * through stageDetailedMapper. It also maps the sentence structure stage state, which stays null
 * when absent, and the stage's sentence structure and without-discrimination stimulus states.
 * assignedProtocolDetailedMapper passes this mapper to AssignedProtocolDetailedMapper2.
 */
internal val assignedStageDetailedMapper = mapper { a: AssignedStageBundle ->
    AssignedStageDetailed(
        AssignedStageEntityToModelMapper().map(a.assignedStage), a.daySessions.map(daySessionDetailedMapper::map),
        stageDetailedMapper(a.stage),
        a.sentenceStructureStageState?.let { s: SsStageStateEntity ->
            SsStageState(s.id, s.protocolId, s.stageId, s.assignedProtocolId, s.assignedStageId, s.isMastered, s.isMasteredChangedAt, s.createdAt)
        },
        a.sentenceStructureStimulusStates.map { s: SsStimulusStateEntity ->
            SsStimulusState(s.id, s.protocolId, s.stageId, s.stimulusUuid, s.stimulusGlobalUuid, s.assignedStageId, s.isMastered, s.createdAt)
        },
        a.withoutDiscriminationStimulusStates.map { s: WdStimulusStateEntity ->
            WdStimulusState(s.id, s.protocolId, s.stageId, s.stimulusUuid, s.stimulusGlobalUuid, s.assignedStageId, s.isMastered, s.createdAt)
        },
    )
}
