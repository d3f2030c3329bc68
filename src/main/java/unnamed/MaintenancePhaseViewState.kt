package unnamed

import online.solvomex.domain.common.auth.model.AuthState
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.IntervalDetailed
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulus
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed
import online.solvomex.ui.screen.common.protocol.model.Stimulus
import org.threeten.bp.ZoneId

/**
 * The DTT maintenance phase screen's state (PhaseViewModel2; the first commit's Java PhaseViewState
 * of that screen shares its name with the learning phase's state): the assigned protocol as loaded,
 * the session's answers, stimulus states and interval stimuli kept until the save, and the lookups
 * the Java state held, read from them.
 */
data class MaintenancePhaseViewState(
    val assignedProtocolId: Long,
    val clientId: Long,
    val daySessionUuid: String,
    val phaseId: Long,
    val stageId: Long,
    val sessionUuid: String,
    val isLoading: Boolean = false,
    val assignedProtocolDetailed: AssignedProtocolDetailed? = null,
    val authState: AuthState? = null,
    val checklistAnswers: List<ChecklistAnswer> = emptyList(),
    val timeZone: ZoneId? = null,
    val connectionState: ConnectionState? = null,
    val isProtocolMaintenanceStimuliExpanded: Boolean = false,
    val isProtocolRunningExpanded: Boolean = false,
    val answers: List<AssignedAnswer> = emptyList(),
    val temporarydaySessionStimuli: List<AssignedDaySessionStimulusState> = emptyList(),
    val temporaryDttDayStates: List<AssignedDTTDaySessionStimulusState> = emptyList(),
    val temporaryDttStates: List<AssignedDTTSessionStimulusState> = emptyList(),
    val stimuli: List<Stimulus> = emptyList(),
    val temporaryIntervalStimuli: List<IntervalStimulus> = emptyList(),
) : ProtocolState {

    val currentTimeZoneId: ZoneId get() = timeZone ?: ZoneId.systemDefault()

    val protocolDetailed get() = assignedProtocolDetailed?.protocol

    val assignedStageDetailed get() = assignedProtocolDetailed?.assignedStages?.find { it.stage.stage.id == stageId }

    val daySessionDetailed: AssignedDaySessionDetailed?
        get() = assignedStageDetailed?.assignedDaySessions?.find { it.assignedDaySession.uuid == daySessionUuid }

    val daySessions: List<AssignedDaySessionDetailed> get() = assignedStageDetailed?.assignedDaySessions.orEmpty()

    val assignedSessionDetailed get() = daySessionDetailed?.assignedSessions?.find { it.assignedSession.uuid == sessionUuid }

    fun findPhaseDetailed(id: Long): PhaseDetailed? = protocolDetailed?.stages?.flatMap { it.phases }?.find { it.phase.id == id }

    val phaseDetailed get() = findPhaseDetailed(phaseId)

    private val stagePhases: List<PhaseDetailed>
        get() = protocolDetailed?.stages?.find { it.stage.id == stageId }?.phases.orEmpty().sortedBy { it.phase.index }

    /** The phase a stimulus moves back to: the stage's phase before this one. */
    val nextPhaseId: Long?
        get() = stagePhases.indexOfFirst { it.phase.id == phaseId }.let { if (it > 0) stagePhases[it - 1].phase.id else null }

    /** The level a stimulus moved back starts at there: the first, where that phase's settings enable levels. */
    val nextChecklistAnswerId: Long?
        get() = nextPhaseId?.let { findPhaseDetailed(it) }?.takeIf { it.dttSettings?.isFieldsEnabled == true }?.let { 0L }

    /** A stimulus's index for a new stimulus: the moment it is made. */
    val timestampValue: Long? get() = System.currentTimeMillis()

    /** The intervals of the phase; each lookup below reads from here. */
    val intervals: List<IntervalDetailed> get() = phaseDetailed?.intervals.orEmpty()

    fun findStimulusByUuid(uuid: String): Stimulus? =
        stimuli.find { it.uuid == uuid } ?: intervals.flatMap { it.intervalStimuli }.map { it.stimulus }.find { it.uuid == uuid }

    /** The first interval holding the stimulus. */
    fun findIntervalDetailedByStimulusUuid(uuid: String): IntervalDetailed? =
        intervals.find { interval -> interval.intervalStimuli.any { it.stimulus.uuid == uuid } }

    fun findLatestIntervalStimulusByStimulusUuid(uuid: String): IntervalStimulus? =
        intervals.flatMap { it.intervalStimuli }.filter { it.stimulus.uuid == uuid }.maxByOrNull { it.intervalStimulus.id }?.intervalStimulus

    fun findIntervalStimulusWithUuid(uuid: String): IntervalStimulus? = temporaryIntervalStimuli.find { it.stimulusUuid == uuid }

    /** The session's interval stimulus before the phase's stored one. */
    fun findIntervalStimulus(uuid: String): IntervalStimulus? =
        findIntervalStimulusWithUuid(uuid) ?: findLatestIntervalStimulusByStimulusUuid(uuid)

    fun findIterationCountByStimulusUuid(uuid: String): Long? = findIntervalDetailedByStimulusUuid(uuid)?.interval?.iterationCount

    fun findIterationCount(uuid: String): Long? = findIterationCountByStimulusUuid(uuid)

    fun findIterationIndex(uuid: String): Long? = findIntervalStimulus(uuid)?.iterationIndex

    /** The interval with the lowest type id (the first of equal ones). */
    val intervalDetailedWithLowestTypeId: IntervalDetailed? get() = intervals.minByOrNull { it.intervalType.id }

    /** The first interval, by type id, above the type of the stimulus's own interval. */
    fun findIntervalDetailedAboveTypeId(uuid: String): IntervalDetailed? {
        val typeId = findIntervalDetailedByStimulusUuid(uuid)?.intervalType?.id ?: 0L
        return intervals.sortedBy { it.intervalType.id }.find { it.intervalType.id > typeId }
    }

    fun findAssignedAnswerByStimulusUuid(uuid: String): AssignedAnswer? = answers.lastOrNull { it.stimulusUuid == uuid }

    fun getAnswersForStimulus(uuid: String): List<AssignedAnswer> = answers.filter { it.stimulusUuid == uuid }

    fun findDaySessionStimulusState(uuid: String): AssignedDaySessionStimulusState? =
        temporarydaySessionStimuli.find { it.stimulusUuid == uuid }
            ?: daySessionDetailed?.assignedDaySessionStimulusStates?.find { it.phaseId == phaseId && it.stimulusUuid == uuid }

    fun findCurrentStimulusDTTDayState(uuid: String): AssignedDTTDaySessionStimulusState? =
        temporaryDttDayStates.lastOrNull { it.stimulusUuid == uuid }
            ?: daySessionDetailed?.assignedDTTDaySessionStimulusStates?.find { it.phaseId == phaseId && it.stimulusUuid == uuid }

    /** The phase a stimulus that is not kept can move back to. */
    val temporaryPhaseDetailed: PhaseDetailed? get() = nextPhaseId?.let { findPhaseDetailed(it) }

    /** The answers of the phase's checklist that count as kept: those the client gave by himself. */
    val checklistAnswers2: List<ChecklistAnswer> get() = checklistAnswers.filter { it.checklistId == phaseDetailed?.checklist?.id && it.isHimself }

    // What the page's header shows (DttStageViewModel): the protocol's title, goal and execution.
    val daySessionUuidTitle: String? get() = protocolDetailed?.protocol?.title
    val sessionUuidTitle: String? get() = protocolDetailed?.protocol?.goal
    val sessionTitle: String? get() = protocolDetailed?.protocol?.execution

    /** The session's answers and the stimuli moved back: what there is to save. */
    val assignedAnswers: List<AssignedAnswer> get() = answers
    val baseStimuli: List<Stimulus> get() = stimuli
}
