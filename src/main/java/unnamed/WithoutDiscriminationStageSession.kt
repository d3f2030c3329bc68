package unnamed

import androidx.databinding.BaseObservable
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import online.solvomex.domain.common.auth.model.AuthState
import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySession
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedSession
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.Stimulus
import online.solvomex.ui.screen.common.protocol.model.WithoutDiscriminationMasteringCondition
import online.solvomex.ui.screen.common.protocol.model.createAssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.createAssignedWithoutDiscriminationDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.createAssignedWithoutDiscriminationSessionStimulusState
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.Stage
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/** A session runtime that tells its listeners after each change. */
abstract class BaseRuntime<S> {
    interface Listener<S> {
        fun onChanged(state: S)
    }

    private var listeners = emptyList<Listener<S>>()

    fun addListener(listener: Listener<S>) {
        listeners = listeners + listener
    }

    @Suppress("UNCHECKED_CAST")
    protected fun notifyChanged() = listeners.forEach { it.onChanged(this as S) }
}

typealias RuntimeState = StageRuntime

/**
 * A without-discrimination session as StageViewModel5 runs it, over the assigned protocol the page
 * loaded, with the rules of the first commit's WithoutDiscriminationProtocolPresenter: the first
 * stage is the one run; the session goes in tries (iterations), each stimulus taking one answer per
 * try; finishing a try gives the checklist's "no answer" (sid 44) to each stimulus left open in a
 * try that has answers, then opens the next once none is left open. Each answer adds to the
 * stimulus's state of the day, mastered once, of its last trialCount answers of the day, at least
 * the condition's percent are among the condition's answers; a stimulus is done when its last
 * sessionCount days' states are mastered (or the stage's stored state is, while it has no answer
 * in this session). Everything is held here until the page saves it.
 */
class StageRuntime : BaseRuntime<RuntimeState>() {
    private var detailed: AssignedProtocolDetailed? = null
    private var checklistAnswers: List<ChecklistAnswer> = emptyList()
    private var zoneId: ZoneId = ZoneId.systemDefault()
    private var sessionUuid: String? = null
    private var iteration = 1
    private var answers: List<AssignedAnswer> = emptyList()
    private var sessionStates: List<AssignedWithoutDiscriminationSessionStimulusState> = emptyList()
    private var dayStates: List<AssignedWithoutDiscriminationDaySessionStimulusState> = emptyList()
    var assignedDaySession: AssignedDaySession? = null
        private set
    var assignedSession: AssignedSession? = null
        private set

    val assignedProtocolId: Long? get() = detailed?.assignedProtocol?.id

    val protocolVersion: Long? get() = detailed?.protocol?.protocol?.majorVersion

    val assignedStageDetailed: AssignedStageDetailed?
        get() = detailed?.assignedStages.orEmpty().minByOrNull { it.stage.stage.index }

    fun getTimeZoneId(): ZoneId = zoneId

    fun setTimeZone(timeZone: ZoneId?) {
        zoneId = timeZone ?: ZoneId.systemDefault()
    }

    fun getChecklistAnswers(): List<ChecklistAnswer> = checklistAnswers

    fun setChecklistAnswers(answers: List<ChecklistAnswer>) {
        checklistAnswers = answers
        notifyChanged()
    }

    fun getAssignedProtocol(): AssignedProtocolDetailed? = detailed

    fun setAssignedProtocol(assignedProtocol: AssignedProtocolDetailed?) {
        detailed = assignedProtocol
        notifyChanged()
    }

    fun getSessionUuid(): String? = assignedSession?.uuid ?: sessionUuid

    fun setSessionUuid(uuid: String) {
        sessionUuid = uuid
        notifyChanged()
    }

    fun getSessionName(): String? = assignedStageDetailed?.stage?.stage?.title

    fun getStageDetailed() = assignedStageDetailed?.stage

    fun getMasteringCondition(): WithoutDiscriminationMasteringCondition? = getStageDetailed()?.withoutDiscriminationMasteringCondition

    fun getStimuli(stageId: Long): List<Stimulus> = detailed?.assignedStages.orEmpty()
        .firstOrNull { it.stage.stage.id == stageId }?.stage?.stimuli.orEmpty().map { it.stimulus }

    fun getAssignedAnswers(): List<AssignedAnswer> = answers

    /** The day-session stimulus states of the other kinds: a without-discrimination session keeps none. */
    fun getAssignedDaySessionStimulusStates(): List<AssignedDaySessionStimulusState> = emptyList()

    fun getAssignedWithoutDiscriminationDaySessionStimulusStates() = dayStates

    fun getAssignedWithoutDiscriminationSessionStimulusStates() = sessionStates

    /** Whether the stimulus still takes an answer in this try: one for each earlier try and none for this one. */
    fun hasAnswer(stimulusUuid: String): Boolean {
        val stimulusAnswers = answers.filter { it.stimulusUuid == stimulusUuid }
        return stimulusAnswers.size == iteration - 1 && stimulusAnswers.none { it.iterationIndex == iteration.toLong() }
    }

    /** The stimulus's latest state of the day: this session's, else the one stored for today. */
    fun findStimulusState(stimulusUuid: String): AssignedWithoutDiscriminationDaySessionStimulusState? =
        dayStates.filter { it.stimulusUuid == stimulusUuid }.maxByOrNull { it.createdAt }
            ?: storedDaySession()?.assignedWithoutDiscriminationStimulusStates
                ?.filter { it.stimulusUuid == stimulusUuid }?.maxByOrNull { it.createdAt }

    fun addAnswer(stimulusUuid: String, answerId: Long) {
        if (!hasAnswer(stimulusUuid)) return
        val stage = requireNotNull(assignedStageDetailed).assignedStage
        val stimulus = requireNotNull(getStimuli(stage.stageId).firstOrNull { it.uuid == stimulusUuid })
        val globalUuid = requireNotNull(stimulus.globalUuid)
        val session = currentSession()
        val now = OffsetDateTime.now(zoneId)
        answers = answers + createAssignedAnswer(
            uuid = UUID.randomUUID().toString(), protocolId = stage.protocolId, stageId = stage.stageId,
            stimulusUuid = stimulusUuid, stimulusGlobalUuid = globalUuid, iterationIndex = iteration.toLong(),
            assignedStageId = stage.id, assignedSessionUuid = session.uuid, answerId = answerId, createdAt = now,
        )
        sessionStates = sessionStates + createAssignedWithoutDiscriminationSessionStimulusState(
            protocolId = stage.protocolId, stageId = stage.stageId, stimulusUuid = stimulusUuid, stimulusGlobalUuid = globalUuid,
            assignedStageId = stage.id, assignedSessionUuid = session.uuid, createdAt = now,
        )
        val latest = findStimulusState(stimulusUuid)
        val dayAnswers = latest?.takeIf { !it.isOutdated }?.answers.orEmpty() + answerId
        val isMastered = latest?.let { it.isMastered && !it.isOutdated } == true || isMastered(dayAnswers)
        dayStates = dayStates + (latest?.copy(isMastered = isMastered, isOutdated = false, answers = dayAnswers, createdAt = now)
            ?: createAssignedWithoutDiscriminationDaySessionStimulusState(
                assignedDaySessionUuid = session.assignedDaySessionUuid, stimulusUuid = stimulusUuid,
                isMastered = isMastered, answers = dayAnswers, createdAt = now,
            ))
        notifyChanged()
    }

    /** Gives the answer to every stimulus of the stage still open in this try. */
    fun selectAnswer(answerId: Long) {
        val stageId = assignedStageDetailed?.assignedStage?.stageId ?: return
        getStimuli(stageId).filter { hasAnswer(it.uuid) }.forEach { addAnswer(it.uuid, answerId) }
    }

    /** Ends the try: the stimuli left open get the "no answer", and the next try opens once the try has answers and none is left open. */
    fun finishStage() {
        reset()
        val stageId = assignedStageDetailed?.assignedStage?.stageId
        if (stageId != null && answers.any { it.iterationIndex == iteration.toLong() } &&
            getStimuli(stageId).none { hasAnswer(it.uuid) }
        ) iteration++
        notifyChanged()
    }

    /** Gives the checklist's "no answer" (sid 44) to each stimulus left open in a try that has answers. */
    fun reset() {
        if (answers.none { it.iterationIndex == iteration.toLong() }) return
        checklistAnswers.firstOrNull { it.sid == NO_ANSWER_SID }?.let { selectAnswer(it.id) }
    }

    fun isDone(stimulusUuid: String): Boolean {
        val stageDetailed = assignedStageDetailed ?: return false
        if (answers.none { it.stimulusUuid == stimulusUuid } &&
            stageDetailed.assignedWithoutDiscriminationStimulusStates.any { it.stimulusUuid == stimulusUuid && it.isMastered }
        ) return true
        val sessionCount = getMasteringCondition()?.condition?.sessionCount?.toInt() ?: return false
        val today = LocalDate.now(zoneId)
        val earlierDays = stageDetailed.assignedDaySessions.filter { it.assignedDaySession.date != today }.mapNotNull { day ->
            day.assignedWithoutDiscriminationStimulusStates.filter { it.stimulusUuid == stimulusUuid && !it.isOutdated }.maxByOrNull { it.createdAt }
        }
        val latest = (earlierDays + listOfNotNull(findStimulusState(stimulusUuid)?.takeIf { !it.isOutdated }))
            .sortedByDescending { it.createdAt }.take(sessionCount)
        return latest.size == sessionCount && latest.all { it.isMastered }
    }

    private fun isMastered(dayAnswers: List<Long>): Boolean {
        val condition = getMasteringCondition() ?: return false
        val trials = condition.condition.trialCount.toInt()
        val window = dayAnswers.takeLast(trials).takeIf { it.size == trials && trials > 0 } ?: return false
        return Math.floor(window.count { it in condition.answers } * 100.0 / window.size) >= condition.condition.percent
    }

    /** Today's day session of the stage: the stored one, else a new one (id 0) to be saved. */
    private fun currentDaySession(): AssignedDaySession {
        assignedDaySession?.let { return it }
        val stage = requireNotNull(assignedStageDetailed).assignedStage
        return (storedDaySession()?.assignedDaySession
            ?: AssignedDaySession(uuid = UUID.randomUUID().toString(), protocolId = stage.protocolId, assignedStageId = stage.id, date = LocalDate.now(zoneId)))
            .also { assignedDaySession = it }
    }

    /** This session, started at its first answer under the page's session id, after the day's earlier sessions. */
    private fun currentSession(): AssignedSession {
        assignedSession?.let { return it }
        val stage = requireNotNull(assignedStageDetailed).assignedStage
        val daySession = currentDaySession()
        val index = storedDaySession()?.assignedSessions.orEmpty().maxOfOrNull { it.assignedSession.index } ?: 0L
        val now = OffsetDateTime.now(zoneId)
        return AssignedSession(
            uuid = sessionUuid ?: UUID.randomUUID().toString(), protocolId = stage.protocolId, stageId = stage.stageId,
            assignedStageId = stage.id, assignedDaySessionUuid = daySession.uuid, index = index + 1, startedAt = now, finishedAt = now,
        ).also { assignedSession = it }
    }

    private fun storedDaySession() = assignedStageDetailed?.assignedDaySessions
        ?.firstOrNull { it.assignedDaySession.date == LocalDate.now(zoneId) }

    companion object {
        private const val NO_ANSWER_SID = 44L
    }
}

/** The state StageViewModel5 keeps beside its runtime. */
data class StageState(
    val assignedProtocolId: Long,
    val clientId: Long,
    val authState: AuthState? = null,
    val connectionState: ConnectionState? = null,
    val flag: Boolean = false,
)

/** Held while a save runs, so the page takes no other save meanwhile. */
class SessionLock {
    private val isLocked = MutableStateFlow(false)

    fun lock() {
        isLocked.value = true
    }

    fun unlock() {
        isLocked.value = false
    }

    fun observeIsLocked(): Flow<Boolean> = isLocked
}

/** The stage page's bound state (ProtocolSequenceBinding reads it under these property ids). */
class StageViewState3 : BaseObservable() {
    var sessionUuid: String = ""
        private set
    var sequenceTitle: String = ""
        private set
    var sequenceText: String = ""
        private set
    var protocolRunningText: String = ""
        private set
    var isContentHidden: Boolean = false
        private set
    var stage: Stage? = null
        private set
    var isRunning: Boolean = false
        private set
    private var hasAnswers = false

    val isAddEnabled: Boolean get() = hasAnswers && !isRunning

    fun updateSessionUuid(uuid: String) {
        sessionUuid = uuid
    }

    fun updateSessionName(name: String) {
        sequenceTitle = name
        notifyPropertyChanged(42)
    }

    fun updateConditionText(text: String) {
        sequenceText = text
        notifyPropertyChanged(45)
    }

    fun updateFlag(flag: Boolean) {
        isContentHidden = flag
        notifyPropertyChanged(31)
    }

    fun updateStage(stage: Stage?) {
        this.stage = stage
        notifyPropertyChanged(53)
    }

    fun updateIsLocked(isLocked: Boolean) {
        isRunning = isLocked
        notifyPropertyChanged(44)
        notifyPropertyChanged(50)
    }

    fun updateHasAnswers(hasAnswers: Boolean) {
        this.hasAnswers = hasAnswers
        notifyPropertyChanged(50)
    }
}

/** Gives the checklist answer to every stimulus still open in the try. */
class AnswerSelectAction(val answer: Long) : StageAction()

/** Shows or hides the page's content. */
class ToggleFlagAction : StageAction()

/** The protocol changed on the server since the page loaded it: save anyway, or keep the session unsaved. */
class ProtocolChangedEffect(val onSave: suspend () -> Unit, val onCancel: () -> Unit) : UiEffect

/** Stores the day states of a session's stimuli as the stage page holds them (the kind's day-state save, in the page's models). */
class SaveAssignedWithoutDiscriminationStimulusStatesUseCase(private val save: SaveAssignedWithoutDiscriminationDaySessionStimulusStates) {
    data class Params(val assignedWithoutDiscriminationDaySessionStimulusStates: List<AssignedWithoutDiscriminationDaySessionStimulusState>)

    suspend operator fun invoke(params: Params) = save(SaveAssignedWithoutDiscriminationDaySessionStimulusStates.Params(
        params.assignedWithoutDiscriminationDaySessionStimulusStates.map {
            online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState(
                it.id, it.assignedDaySessionUuid, it.stimulusUuid, it.isMastered, it.isOutdated, it.answers, it.createdAt,
            )
        },
    ))
}

/** Stores the session states of a session's stimuli, which the next sync sends with the session. */
class SaveAssignedWithoutDiscriminationSessionStimulusStatesUseCase(private val repository: ProtocolRepository) {
    data class Params(val assignedWithoutDiscriminationSessionStimulusStates: List<AssignedWithoutDiscriminationSessionStimulusState>)

    suspend operator fun invoke(params: Params) = repository.saveAssignedWithoutDiscriminationSessionStimulusStates(
        params.assignedWithoutDiscriminationSessionStimulusStates.map {
            online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState(
                it.id, it.protocolId, it.stageId, it.stimulusUuid, it.stimulusGlobalUuid, it.assignedStageId, it.assignedSessionUuid, it.createdAt,
            )
        },
    )
}
