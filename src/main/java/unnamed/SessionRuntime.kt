package unnamed

import java.util.UUID
import online.solvomex.domain.common.auth.model.AuthState
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState
import online.solvomex.domain.common.user.model.ClientDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySession
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureSessionStageState
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedSession
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.SentenceStructureMasteringCondition
import online.solvomex.ui.screen.common.protocol.model.StageDetailed
import online.solvomex.ui.screen.common.protocol.model.Stimulus
import online.solvomex.ui.screen.common.protocol.model.createAssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.createAssignedSentenceStructureSessionStageStateUiModel
import online.solvomex.ui.screen.common.protocol.model.createAssignedSentenceStructureSessionStimulusStateUiModel
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/**
 * A sentence-structure session as the stages page runs it, over the assigned protocol the page
 * loaded. The current stage is the first stage, in stage order, whose latest state (the one
 * selected here, else the stored one) is not mastered. A session runs in iterations (tries of the
 * sentence): each stimulus of the current
 * stage takes one answer per iteration, and once every stimulus has its answer the next iteration
 * opens. Each answer is kept with its session stimulus state, its stage's session state and the
 * stimulus's state of the day, which is mastered when, of the stimulus's last trialCount answers
 * of the day, at least the condition's percent are among the condition's answers. Everything is
 * held here until the page saves it; the stage states and day states in the form their save use
 * cases take.
 */
class SessionRuntime {
    var assignedProtocolDetailed: AssignedProtocolDetailed? = null
        private set
    var checklistAnswers: List<ChecklistAnswer> = emptyList()
        private set
    private var localVersion: String? = null
    private var client: ClientDetailed? = null
    private var authState: AuthState? = null
    private var sessionUuid: String? = null
    private var iterationIndex = FIRST_ITERATION
    // The first iteration since the last reset: the answers of earlier ones are not counted.
    private var firstIteration = FIRST_ITERATION

    var answers: List<AssignedAnswer> = emptyList()
        private set
    var daySession: AssignedDaySession? = null
        private set
    var session: AssignedSession? = null
        private set
    var sentenceDayStimulusStates: List<AssignedSentenceStructureDaySessionStimulusState> = emptyList()
        private set
    var sentenceSessionStageStates: List<AssignedSentenceStructureSessionStageState> = emptyList()
        private set
    var sentenceSessionStimulusStates: List<AssignedSentenceStructureSessionStimulusState> = emptyList()
        private set
    var sentenceStageStates: List<AssignedSentenceStructureStageState> = emptyList()
        private set

    /** The day-session stimulus states of the other kinds: a sentence-structure session keeps none. */
    val daySessionStimulusStates: List<AssignedDaySessionStimulusState> get() = emptyList()

    val title: String? get() = assignedProtocolDetailed?.protocol?.protocol?.title

    val subtitle: String? get() = client?.client?.displayName

    /** The protocol's version on the server, which the save checks against the server's current one. */
    val protocolVersion: Long? get() = assignedProtocolDetailed?.protocol?.protocol?.majorVersion

    val assignedProtocolId: Long? get() = assignedProtocolDetailed?.assignedProtocol?.id

    val stages: List<StageDetailed>
        get() = assignedStages().map { it.stage }

    val stageId: Long?
        get() = assignedStages()
            .filter { detailed -> detailed.assignedSentenceStructureStageState != null || sentenceStageStates.any { it.stageId == detailed.assignedStage.stageId } }
            .firstOrNull { detailed ->
                (sentenceStageStates.lastOrNull { it.stageId == detailed.assignedStage.stageId }?.isMastered
                    ?: detailed.assignedSentenceStructureStageState?.isMastered) != true
            }
            ?.stage?.stage?.id

    val assignedStageDetailed: AssignedStageDetailed?
        get() = stageId?.let { findAssignedStage(it) }

    val masteringCondition: SentenceStructureMasteringCondition?
        get() = assignedStageDetailed?.stage?.sentenceStructureMasteringCondition

    fun getTimeZoneId(): ZoneId = client?.client?.timeZone ?: ZoneId.systemDefault()

    fun updateProtocolDetails(detailed: AssignedProtocolDetailed?) {
        assignedProtocolDetailed = detailed
    }

    fun updateChecklistAnswers(answers: List<ChecklistAnswer>) {
        checklistAnswers = answers
    }

    fun updateProtocolVersion(version: String?) {
        localVersion = version
    }

    fun updateClient(client: ClientDetailed?) {
        this.client = client
    }

    fun updateAuthState(authState: AuthState) {
        this.authState = authState
    }

    fun updateSession(sessionUuid: String?) {
        this.sessionUuid = sessionUuid
    }

    fun stimuli(stageId: Long): List<Stimulus> =
        findAssignedStage(stageId)?.stage?.stimuli.orEmpty().map { it.stimulus }.sortedBy { it.index }

    /** A stimulus takes an answer when it has one for each earlier iteration since the last reset and none for this one. */
    fun isEnabled(stimulusUuid: String): Boolean {
        val stimulusAnswers = answers.filter { it.stimulusUuid == stimulusUuid && (it.iterationIndex ?: 0L) >= firstIteration }
        return stimulusAnswers.size == iterationIndex - firstIteration &&
            stimulusAnswers.none { it.iterationIndex == iterationIndex.toLong() }
    }

    /** Whether the stimulus's state of the day is mastered. */
    fun isSelected(stimulusUuid: String): Boolean = getStimulusState(stimulusUuid)?.isMastered == true

    /** The stimulus's latest state of the day: the one this session made, else the stored one. */
    fun getStimulusState(stimulusUuid: String): AssignedSentenceStructureDaySessionStimulusState? =
        sentenceDayStimulusStates.filter { it.stimulusUuid == stimulusUuid }.maxByOrNull { it.createdAt }
            ?: storedDaySession()?.assignedSentenceStructureDaySessionStimulusStates
                ?.filter { it.stimulusUuid == stimulusUuid }?.maxByOrNull { it.createdAt }
                ?.run { AssignedSentenceStructureDaySessionStimulusState(id, assignedDaySessionUuid, stimulusUuid, isMastered, isOutdated, answers, createdAt) }

    fun addAnswer(answerId: Long, stimulusUuid: String) {
        if (!isEnabled(stimulusUuid)) return
        val stage = requireNotNull(assignedStageDetailed).assignedStage
        val stimulus = requireNotNull(stimuli(stage.stageId).firstOrNull { it.uuid == stimulusUuid })
        val globalUuid = requireNotNull(stimulus.globalUuid)
        val session = currentSession()
        val now = OffsetDateTime.now(getTimeZoneId())
        answers = answers + createAssignedAnswer(
            uuid = UUID.randomUUID().toString(), protocolId = stage.protocolId, stageId = stage.stageId,
            stimulusUuid = stimulusUuid, stimulusGlobalUuid = globalUuid, iterationIndex = iterationIndex.toLong(),
            assignedStageId = stage.id, assignedSessionUuid = session.uuid, answerId = answerId, createdAt = now,
        )
        sentenceSessionStimulusStates = sentenceSessionStimulusStates + createAssignedSentenceStructureSessionStimulusStateUiModel(
            stage.protocolId, stage.stageId, stimulusUuid, globalUuid, stage.id, session.uuid, now,
        )
        val dayState = getStimulusState(stimulusUuid)
        val dayAnswers = (dayState?.takeIf { !it.isOutdated }?.answers ?: emptyList()) + answerId
        sentenceDayStimulusStates = sentenceDayStimulusStates + AssignedSentenceStructureDaySessionStimulusState(
            assignedDaySessionUuid = session.assignedDaySessionUuid, stimulusUuid = stimulusUuid,
            isMastered = isMastered(dayAnswers), answers = dayAnswers, createdAt = now,
        )
        addSessionStageState(stage.stageId, isMastered = false)
        if (stimuli(stage.stageId).none { isEnabled(it.uuid) }) iterationIndex++
    }

    /** Gives the checklist answer to every stimulus of the current stage still open in this iteration. */
    fun toggleChecklist(answerId: Long) {
        val stageId = stageId ?: return
        stimuli(stageId).filter { isEnabled(it.uuid) }.forEach { addAnswer(answerId, it.uuid) }
    }

    /** Makes the stage the current one: the stages before it are mastered, it and those after it are not. */
    fun selectStage(stageId: Long) {
        val index = findAssignedStage(stageId)?.stage?.stage?.index ?: return
        val now = OffsetDateTime.now(getTimeZoneId())
        assignedStages().forEach { detailed ->
            val stage = detailed.assignedStage
            val isMastered = detailed.stage.stage.index < index
            val previous = sentenceStageStates.lastOrNull { it.stageId == stage.stageId }?.run { this.isMastered to isMasteredChangedAt }
                ?: detailed.assignedSentenceStructureStageState?.run { this.isMastered to isMasteredChangedAt }
            sentenceStageStates = sentenceStageStates + AssignedSentenceStructureStageState(
                protocolId = stage.protocolId, stageId = stage.stageId, assignedProtocolId = stage.assignedProtocolId,
                assignedStageId = stage.id, isMastered = isMastered,
                isMasteredChangedAt = previous?.takeIf { it.first == isMastered }?.second ?: now, createdAt = now,
            )
        }
    }

    /** Starts the iterations over, after those recorded, so each stimulus takes an answer again; what was recorded stays until it is saved. */
    fun reset() {
        firstIteration = if (answers.any { it.iterationIndex == iterationIndex.toLong() }) iterationIndex + 1 else iterationIndex
        iterationIndex = firstIteration
    }

    fun clearError() = Unit

    private fun isMastered(dayAnswers: List<Long>): Boolean {
        val condition = masteringCondition ?: return false
        val trials = condition.condition.trialCount.toInt()
        val window = dayAnswers.takeLast(trials).takeIf { it.size == trials && trials > 0 } ?: return false
        val percent = Math.floor(window.count { it in condition.answers } * 100.0 / window.size)
        return percent >= condition.condition.percent
    }

    private fun addSessionStageState(stageId: Long, isMastered: Boolean) {
        val detailed = findAssignedStage(stageId) ?: return
        val stage = detailed.assignedStage
        sentenceSessionStageStates = sentenceSessionStageStates + createAssignedSentenceStructureSessionStageStateUiModel(
            protocolId = stage.protocolId, assignedProtocolId = stage.assignedProtocolId, stageId = stage.stageId,
            assignedStageId = stage.id, assignedSessionUuid = currentSession().uuid, isMastered = isMastered,
            index = detailed.stage.stage.index, createdAt = OffsetDateTime.now(getTimeZoneId()),
        )
    }

    /** Today's day session of the current stage: the stored one, else a new one (id 0) to be saved. */
    private fun currentDaySession(): AssignedDaySession {
        val stage = requireNotNull(assignedStageDetailed).assignedStage
        daySession?.takeIf { it.assignedStageId == stage.id && it.date == LocalDate.now(getTimeZoneId()) }?.let { return it }
        return (storedDaySession()?.assignedDaySession
            ?: AssignedDaySession(uuid = UUID.randomUUID().toString(), protocolId = stage.protocolId, assignedStageId = stage.id, date = LocalDate.now(getTimeZoneId())))
            .also { daySession = it }
    }

    /** This session, started at its first answer under the page's session id, after the day's earlier sessions. */
    private fun currentSession(): AssignedSession {
        session?.let { return it }
        val stage = requireNotNull(assignedStageDetailed).assignedStage
        val daySession = currentDaySession()
        val index = storedDaySession()?.assignedSessions.orEmpty().maxOfOrNull { it.assignedSession.index } ?: 0L
        val now = OffsetDateTime.now(getTimeZoneId())
        return AssignedSession(
            uuid = sessionUuid ?: UUID.randomUUID().toString(), protocolId = stage.protocolId, stageId = stage.stageId,
            assignedStageId = stage.id, assignedDaySessionUuid = daySession.uuid, index = index + 1, startedAt = now, finishedAt = now,
        ).also { session = it }
    }

    private fun storedDaySession() = assignedStageDetailed?.assignedDaySessions
        ?.firstOrNull { it.assignedDaySession.date == LocalDate.now(getTimeZoneId()) }

    private fun assignedStages() = assignedProtocolDetailed?.assignedStages.orEmpty().sortedBy { it.stage.stage.index }

    private fun findAssignedStage(stageId: Long) = assignedStages().firstOrNull { it.stage.stage.id == stageId }

    companion object {
        private const val FIRST_ITERATION = 1
    }
}
