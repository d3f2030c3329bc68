package unnamed

import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.auth.model.AuthState
import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer as UiChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulus
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed
import online.solvomex.ui.screen.common.protocol.model.Stimulus
import online.solvomex.ui.screen.common.protocol.model.isOneTrial
import online.solvomex.ui.screen.common.protocol.model.isRatio
import online.solvomex.ui.screen.common.protocol.model.isSessionInARow
import online.solvomex.ui.screen.common.protocol.model.isTrialInARow
import online.solvomex.domain.common.user.model.ClientDetailed
import org.threeten.bp.ZoneId

/** The view model and the page name the state PhaseViewState; its reducers (WithIdToggled …) and rows PhaseViewState2. */
typealias PhaseViewState = PhaseViewState2

/**
 * The learning phase screen's state (PhaseViewModel): the assigned protocol as loaded, the session's
 * answers and stimulus states kept until the save, and what is read from them. A "level" is the
 * models' field index.
 */
data class PhaseViewState2(
    val assignedProtocolId: Long,
    val clientId: Long,
    val daySessionUuid: String,
    val isLoading: Boolean = false,
    val phaseId: Long,
    val stageId: Long,
    val sessionUuid: String,
    val assignedProtocolDetailed: AssignedProtocolDetailed? = null,
    val authState: AuthState? = null,
    val checklistAnswers: List<ChecklistAnswer> = emptyList(),
    val client: ClientDetailed? = null,
    val connectionState: ConnectionState? = null,
    val newStimulusDescription: String = "",
    val isAddStimulusDialogVisible: Boolean = false,
    val validationErrors: Set<StimulusValidationError> = emptySet(),
    val assignedAnswers: List<AssignedAnswer> = emptyList(),
    val daySessionStimulusStates: List<AssignedDaySessionStimulusState> = emptyList(),
    val dttDaySessionStimulusStates: List<AssignedDTTDaySessionStimulusState> = emptyList(),
    val sessionStimulusStates: List<AssignedDTTSessionStimulusState> = emptyList(),
    val globalStimuli: List<GlobalStimulus> = emptyList(),
    val stimuli: List<Stimulus> = emptyList(),
    val intervalStimuli: List<IntervalStimulus> = emptyList(),
    val isExecutionExpanded: Boolean = false,
    /** The fields (levels) tapped open or shut (WithIdToggled). */
    val toggledIds: Set<Long> = emptySet(),
) : ProtocolState {

    /** The page lists the phase's fields (levels) where the phase has them and its stimuli stand on them. */
    val showFields get() = hasLevels && allStimuli.any { it.fieldIndex != null }

    val stimulusErrors get() = validationErrors

    val masteringCondition get() = phaseDetailed?.dttMasteringCondition

    val currentPhaseId get() = phaseId

    /**
     * The phase's stimuli, each as this session last placed it (a moved or added one in stimuli
     * stands in for the loaded one of its uuid); where the phase has fields, one without a field
     * stands on the first, as ProtocolPostSync sends it.
     */
    val allStimuli
        get() = (stimuli + phaseDetailed?.stimuli?.map { it.stimulus }.orEmpty()).distinctBy { it.uuid }
            .map { if (it.fieldIndex == null && hasLevels) it.copy(fieldIndex = initialLevel) else it }

    val allAnswers
        get() = checklistAnswers.map {
            UiChecklistAnswer(it.id, it.sid, it.checklistId, it.title, it.description, it.customTitle, it.color, it.isHimself, it.isPrompt, it.index, it.level)
        }

    val phaseSettings get() = phaseDetailed?.dttSettings

    /** The open fields: each field that holds a stimulus, unless tapped shut; an empty one tapped open. */
    val selectedFieldIndexes get() = allStimuli.mapNotNull { it.fieldIndex }.toSet().let { it - toggledIds + (toggledIds - it) }

    fun getStimulusResults(uuid: String, fieldIndex: Long?) = assignedAnswers.filter { it.stimulusUuid == uuid && it.fieldIndex == fieldIndex }

    fun getStimulusMark(uuid: String, fieldIndex: Long?) = findDTTDaySessionStimulusState(uuid, fieldIndex)?.isMastered == true

    fun getStimulusState(uuid: String, fieldIndex: Long?) = findDaySessionStimulusState(uuid, fieldIndex)

    val showMoveForward get() = !isLoading

    val lastFieldIndex get() = maxLevel

    val canMoveToField get() = hasLevels

    val nextPhase get() = nextPhaseDetailed

    /** The DTT session states the save stores: the ones the answers and level changes keep. */
    val dttSessionStimulusStates get() = sessionStimulusStates

    val currentTimeZoneId: ZoneId get() = client?.client?.timeZone ?: ZoneId.systemDefault()

    val protocolDetailed get() = assignedProtocolDetailed?.protocol

    val protocolId: Long get() = protocolDetailed?.protocol?.id ?: 0L

    /** The protocol version the session was started on, sent to the server's check before the save. */
    val protocolLocalVersion: Long? get() = protocolDetailed?.protocol?.majorVersion

    val assignedStageDetailed get() = assignedProtocolDetailed?.assignedStages?.find { it.stage.stage.id == stageId }

    val assignedDaySessionDetailed
        get() = assignedStageDetailed?.assignedDaySessions?.find { it.assignedDaySession.uuid == daySessionUuid }

    val assignedSessionDetailed
        get() = assignedDaySessionDetailed?.assignedSessions?.find { it.assignedSession.uuid == sessionUuid }

    private val stagePhases: List<PhaseDetailed>
        get() = protocolDetailed?.stages?.find { it.stage.id == stageId }?.phases.orEmpty().sortedBy { it.phase.index }

    fun findPhase(id: Long): PhaseDetailed? = protocolDetailed?.stages?.flatMap { it.phases }?.find { it.phase.id == id }

    val phaseDetailed get() = findPhase(phaseId)

    val nextPhaseDetailed: PhaseDetailed?
        get() = stagePhases.indexOfFirst { it.phase.id == phaseId }.let { if (it < 0) null else stagePhases.getOrNull(it + 1) }

    /** Levels are the phase's fields, where its DTT settings enable them. */
    val hasLevels get() = phaseDetailed?.dttSettings?.isFieldsEnabled == true

    val maxLevel: Long? get() = phaseDetailed?.dttSettings?.takeIf { it.isFieldsEnabled }?.let { it.maxFieldCount - 1 }

    /** A phase's first field, the first that the page lists (StageUiMapper2.getFields): a new stimulus starts there. */
    private fun firstField(phase: PhaseDetailed?): Long? =
        phase?.dttSettings?.takeIf { it.isFieldsEnabled }?.let { it.minFieldCount.coerceAtLeast(0L) }

    val initialLevel: Long? get() = firstField(phaseDetailed)

    val nextPhaseInitialLevel: Long? get() = firstField(nextPhaseDetailed)

    val globalStimulusGroupId: Long get() = protocolDetailed?.globalStimuli?.size?.toLong() ?: 0L

    val stimulusGroupId: Long get() = phaseDetailed?.stimuli?.size?.toLong() ?: 0L

    /** The answers of the phase's checklist that the client gave by himself. */
    val correctChecklistAnswers: List<ChecklistAnswer>
        get() = checklistAnswers.filter { it.checklistId == phaseDetailed?.checklist?.id && it.isHimself }

    fun intervalsForPhase(id: Long) = findPhase(id)?.intervals.orEmpty()

    fun findStimulus(uuid: String): Stimulus? =
        stimuli.find { it.uuid == uuid } ?: phaseDetailed?.stimuli?.map { it.stimulus }?.find { it.uuid == uuid }

    fun findStimulusByDescription(description: String): Stimulus? =
        (phaseDetailed?.stimuli?.map { it.stimulus }.orEmpty() + stimuli).find { it.phaseId == phaseId && it.description == description }

    fun findLastAssignedAnswer(stimulusUuid: String, level: Long?) =
        assignedAnswers.lastOrNull { it.stimulusUuid == stimulusUuid && it.fieldIndex == level }

    fun findDaySessionStimulusState(stimulusUuid: String, level: Long?) =
        daySessionStimulusStates.find { it.stimulusUuid == stimulusUuid && it.fieldIndex == level }
            ?: assignedDaySessionDetailed?.assignedDaySessionStimulusStates
                ?.find { it.phaseId == phaseId && it.stimulusUuid == stimulusUuid && it.fieldIndex == level }

    fun findDTTDaySessionStimulusState(stimulusUuid: String, level: Long?) =
        dttDaySessionStimulusStates.find { it.stimulusUuid == stimulusUuid && it.fieldIndex == level }
            ?: assignedDaySessionDetailed?.assignedDTTDaySessionStimulusStates
                ?.find { it.phaseId == phaseId && it.stimulusUuid == stimulusUuid && it.fieldIndex == level }

    fun findDTTSessionStimulusState(stimulusUuid: String, level: Long?) =
        sessionStimulusStates.find { it.stimulusUuid == stimulusUuid && it.fieldIndex == level }

    /**
     * Whether a stimulus's answers of the day meet the phase's mastering condition: one trial and
     * session in a row need the latest answer to be a correct one, trial in a row the last
     * trialCount answers, ratio the share of correct answers (of at least trialCount) to reach the
     * ratio. No condition is never met.
     */
    fun isCriterionMet(state: AssignedDTTDaySessionStimulusState): Boolean {
        val condition = phaseDetailed?.dttMasteringCondition?.condition ?: return false
        val answers = state.answers.orEmpty()
        val correct = correctChecklistAnswers.map { it.id }
        return when {
            condition.isOneTrial() || condition.isSessionInARow() -> answers.lastOrNull()?.let { it in correct } == true
            condition.isTrialInARow() -> {
                val count = (condition.trialCount ?: 0L).toInt()
                answers.size >= count && answers.takeLast(count).all { it in correct }
            }
            condition.isRatio() -> {
                val total = state.totalCount ?: 1L
                total >= (condition.trialCount ?: 0L) &&
                    Math.floor((state.himselfCount ?: 0L) * 100.0 / total) >= (condition.ratio ?: 100L)
            }
            else -> false
        }
    }
}
