/*
 * Sits between storage and the screens: its domain result is the input that
 * AssignedDaySessionDetailedModelToUiModelMapper turns into the UI model. Three parts change
 * shape, not just layer. Session rows read with their stimuli, answers and states
 * (AssignedDaySessionStates) become AssignedSessionDetailed. AssignedPhaseStimulusStates become
 * AssignedVCDSessionDetailed. AssignedSimpleVirtualStageDetailed2 become
 * AssignedSimpleVirtualStageDetailed. The other six parts map stored states to the domain types of
 * the same name.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState as AssignedDTTDaySessionStimulusStateEntity
import online.solvomex.data.protocol.model.AssignedDaySession as AssignedDaySessionEntity
import online.solvomex.data.protocol.model.AssignedDaySessionStimulusState as AssignedDaySessionStimulusStateEntity
import online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState as AssignedSentenceStructureDaySessionStimulusStateEntity
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState as AssignedShapingTargetStimulusStateEntity
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState as AssignedWithoutDiscriminationDaySessionStimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedDTTDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.AssignedDaySession
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed
import online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed
import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed
import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState

/**
 * A stored day session read with its sessions, stimulus states, virtual stages and VCD sessions
 * (AssignedDaySessionResult) to the domain AssignedDaySessionDetailed, each part through its own mapper.
 */
class AssignedDaySessionDetailedResultModelToModelMapper(
    private val daySessionMapper: Mapper<AssignedDaySessionEntity, AssignedDaySession>,
    private val sessionDetailedMapper: Mapper<AssignedDaySessionStates, AssignedSessionDetailed>,
    private val stimulusStateMapper: Mapper<AssignedDaySessionStimulusStateEntity, AssignedDaySessionStimulusState>,
    private val dttStimulusStateMapper: Mapper<AssignedDTTDaySessionStimulusStateEntity, AssignedDTTDaySessionStimulusState>,
    private val shapingTargetStimulusStateMapper: Mapper<AssignedShapingTargetStimulusStateEntity, AssignedShapingTargetStimulusState>,
    private val simpleVirtualStageDetailedMapper: Mapper<AssignedSimpleVirtualStageDetailed2, AssignedSimpleVirtualStageDetailed>,
    private val vcdSessionDetailedMapper: Mapper<AssignedPhaseStimulusStates, AssignedVCDSessionDetailed>,
    private val sentenceStructureStimulusStateMapper: Mapper<AssignedSentenceStructureDaySessionStimulusStateEntity, AssignedSentenceStructureDaySessionStimulusState>,
    private val withoutDiscriminationStimulusStateMapper: Mapper<AssignedWithoutDiscriminationDaySessionStimulusStateEntity, AssignedWithoutDiscriminationDaySessionStimulusState>,
) : Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed> {
    /**
     * Named arguments mean the field order of AssignedDaySessionResult, which lists vcdSessions
     * before the shaping states, need not match this call. Four names change: sessions fills
     * assignedSessions, dttStimulusStates fills assignedDttDaySessionStimulusStates, vcdSessions
     * fills assignedVCDSessions, and withoutDiscriminationStimulusStates fills
     * assignedWithoutDiscriminationStimulusStates. Every mapper takes a different input type, so
     * pairing a list with the wrong mapper would fail to compile.
     */
    override fun map(from: AssignedDaySessionResult) = AssignedDaySessionDetailed(
        assignedDaySession = daySessionMapper.map(from.daySession),
        assignedSessions = sessionDetailedMapper.mapList(from.sessions),
        assignedDaySessionStimulusStates = stimulusStateMapper.mapList(from.stimulusStates),
        assignedDttDaySessionStimulusStates = dttStimulusStateMapper.mapList(from.dttStimulusStates),
        assignedShapingTargetStimulusStates = shapingTargetStimulusStateMapper.mapList(from.shapingTargetStimulusStates),
        assignedSimpleVirtualStages = simpleVirtualStageDetailedMapper.mapList(from.simpleVirtualStages),
        assignedVCDSessions = vcdSessionDetailedMapper.mapList(from.vcdSessions),
        assignedSentenceStructureDaySessionStimulusStates = sentenceStructureStimulusStateMapper.mapList(from.sentenceStructureStimulusStates),
        assignedWithoutDiscriminationStimulusStates = withoutDiscriminationStimulusStateMapper.mapList(from.withoutDiscriminationStimulusStates),
    )
}
