/*
 * Tracks a sentence-structure training session in memory: answers per stimulus grouped by
 * iteration, plus append-only logs of day-session, session, stage and stimulus states. Answers
 * enter through applyChecklistAnswer or recordAnswer, which call the base recordAnswer and then
 * append a session stimulus state, extend the day-session answer list and append a session stage
 * state. Mastery comes from the stage's mastering condition: computeDaySessionMastery scores a
 * window of recent answers against a percentage, and isStimulusCompleted requires a run of
 * mastered day states. Reading daySessionUuid or sessionUuid may create and store a session, so
 * many lookups that read them have side effects. Lookups treat the entry with the greatest
 * createdAt as current.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.LocalDate
import java.util.UUID
import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySession
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureSessionStageState
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureStageState
import online.solvomex.ui.screen.common.protocol.model.AssignedSession
import online.solvomex.ui.screen.common.protocol.model.SentenceStructureMasteringCondition
import online.solvomex.ui.screen.common.protocol.model.Stage
import online.solvomex.ui.screen.common.protocol.model.StageDetailed
import online.solvomex.ui.screen.common.protocol.model.createAssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.createAssignedSentenceStructureDaySessionStimulusStateUiModel
import online.solvomex.ui.screen.common.protocol.model.createAssignedSentenceStructureSessionStageStateUiModel
import online.solvomex.ui.screen.common.protocol.model.createAssignedSentenceStructureSessionStimulusStateUiModel
import online.solvomex.ui.screen.common.protocol.model.createAssignedSentenceStructureStageStateUiModel
import online.solvomex.ui.screen.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState

/**
 * All four constructor arguments default to null and are passed unchanged to
 * SentenceStructureBaseSession.
 */
internal class SentenceStructureSession(
    protocolDetailed: AssignedProtocolDetailed? = null,
    stageId: Long? = null,
    protocolUuid: String? = null,
    protocolToken: String? = null,
) : SentenceStructureBaseSession(
    protocolDetailed,
    stageId,
    protocolUuid,
    protocolToken,
), SentenceStructureSessionCallbacks {

    /**
     * Starts at 1. isStimulusValid expects a stimulus to hold exactly iterationIndex - 1 answers,
     * so at iteration 3 a stimulus with 2 answers, none tagged 3, may take an answer.
     */
    var iterationIndex: Int = DefaultIterationIndex

    /**
     * The four state lists are logs. Each add* call builds a new list with the state appended, and
     * only this class can replace them because the setters are private.
     */
    override var sessionStageStates: List<AssignedSentenceStructureSessionStageState> = emptyList()
        private set

    override var stageStates: List<AssignedSentenceStructureStageState> = emptyList()
        private set

    override var daySessionStimulusStates: List<AssignedSentenceStructureDaySessionStimulusState> =
        emptyList()
        private set

    override var sessionStimulusStates: List<AssignedSentenceStructureSessionStimulusState> =
        emptyList()
        private set

    // Marks every day session state of the stage as outdated.
    fun refreshDayStates(stageId: Long) {
        // Each outdated copy is appended rather than replacing the old entry. Its newer createdAt
        // makes it the one that latest-by-createdAt lookups return.
        for (s in findDaySessionStatesForStage(stageId)) {
            addDaySessionStimulusState(
                s.copy(
                    isOutdated = true,
                    createdAt = OffsetDateTime.now(zoneId),
                )
            )
        }
    }

    /**
     * Collects the stages from findStageDetailsForStage plus the stage itself when findStage finds
     * it. It rewrites their stage and session stage states, then marks each stage's day states
     * outdated.
     */
    fun refreshStageStates(stageId: Long) {
        val loaded = findStageDetailsForStage(stageId)
            .map(StageDetailed::stage)
            .let { stages ->
                val stageDetailed = findStage(stageId)
                if (stageDetailed == null) {
                    stages
                } else {
                    stages + stageDetailed.stage
                }
            }
        // restartIfNeeded is true only when stageId is among the loaded stages. In that case
        // updateStageState drops the earlier isMasteredChangedAt instead of carrying it over.
        updateStages(
            loaded,
            isMasteredChanged = false,
            restartIfNeeded = loaded.map(Stage::id).contains(stageId),
        )

        for (s in loaded.map(Stage::id)) {
            refreshDayStates(s)
        }
    }

    // Removes the latest answer of the stimulus and recomputes its mastery.
    fun refreshStimulusState(stimulusUuid: String) {
        val lastDaySessionState = findLatestDaySessionStateForStimulus(stimulusUuid)
        if (lastDaySessionState != null) {
            // Drops only the last answer id. For example, [7, 9, 4] becomes [7, 9], and an empty
            // list stays empty.
            val answers = lastDaySessionState.answers.toMutableList()
                .takeIf { it.isNotEmpty() }
                ?.dropLast(1)
                ?: emptyList()
            // Mastery is computed before the trimmed copy is appended, so it reflects the states
            // and answers stored at this moment.
            val isMastered = computeDaySessionMastery(stimulusUuid)
            addDaySessionStimulusState(
                lastDaySessionState.copy(
                    isMastered = isMastered,
                    answers = answers,
                    createdAt = OffsetDateTime.now(zoneId),
                )
            )
        }
    }

    // Reuses the day session of today when there is one, otherwise a day session gets created.
    override val daySessionUuid: String?
        get() {
            // Reading this property has side effects: it can call createDaySession and
            // updateDaySessionUuid. Every caller, such as getDaySessionStates, triggers that. A
            // stored uuid whose session is not dated today is replaced by today's session, or by a
            // new one when there is none.
            var currentDaySessionUuid = super.daySessionUuid
            val today = LocalDate.now(zoneId)
            if (currentDaySessionUuid == null) {
                currentDaySessionUuid = findDaySessionDetailedByDate(today)?.assignedDaySession?.uuid
            }
            var daySessionModel: AssignedDaySession? = if (currentDaySessionUuid != null) {
                findDaySessionDetailedByUuid(currentDaySessionUuid)
            } else {
                null
            }?.assignedDaySession
            // Only a stored session dated today is kept. For any other date the uuid is taken from
            // today's session, or becomes null if there is none.
            if (daySessionModel != null && daySessionModel.date != today) {
                daySessionModel = findDaySessionDetailedByDate(today)?.assignedDaySession
                currentDaySessionUuid = daySessionModel?.uuid
            }
            if (currentDaySessionUuid != null) {
                // The in-memory daySession takes precedence over the looked-up model, but only
                // when its uuid matches and it is dated today.
                val uiModel = daySession
                if (uiModel != null && uiModel.uuid == currentDaySessionUuid && uiModel.date == today) {
                    daySessionModel = uiModel
                }
            }
            val modelUuid = daySessionModel?.uuid
            if (modelUuid != null) {
                currentDaySessionUuid = modelUuid
            }
            // A uuid without a stored model is reused for the new session. For example, a stored
            // uuid "a" with no session behind it leads to createDaySession("a") rather than a
            // random uuid.
            if (daySessionModel == null || currentDaySessionUuid == null) {
                if (currentDaySessionUuid == null) {
                    currentDaySessionUuid = UUID.randomUUID().toString()
                }
                createDaySession(currentDaySessionUuid)
                updateDaySessionUuid(currentDaySessionUuid)
            }

            return currentDaySessionUuid
        }

    /**
     * Follows the same pattern as daySessionUuid but with no date check. Reading it may call
     * createSession and updateSessionUuid.
     */
    override val sessionUuid: String?
        get() {
            var currentSessionUuid = super.sessionUuid
            var sessionModel: AssignedSession? = if (currentSessionUuid != null) {
                findSessionDetailedByUuid(currentSessionUuid)
            } else {
                null
            }?.assignedSession
            if (currentSessionUuid != null) {
                // When findSessionByUuid finds a session, it overrides the one from the detailed
                // lookup.
                val session = findSessionByUuid(currentSessionUuid)
                if (session != null) {
                    sessionModel = session
                }
            }
            val modelUuid = sessionModel?.uuid
            if (modelUuid != null) {
                currentSessionUuid = modelUuid
            }
            if (sessionModel == null || currentSessionUuid == null) {
                if (currentSessionUuid == null) {
                    currentSessionUuid = UUID.randomUUID().toString()
                }
                createSession(currentSessionUuid)
                updateSessionUuid(currentSessionUuid)
            }
            return currentSessionUuid
        }

    /**
     * Only the iteration counter is reset. The state logs and recorded answers stay as they are.
     */
    override fun resetState() {
        iterationIndex = DefaultIterationIndex
    }

    /**
     * Runs only for a stimulus that cannot take an answer in the current iteration, meaning it is
     * already answered or behind on earlier iterations. It updates the base first and then trims
     * that stimulus's last day-session answer.
     */
    override fun updateStimulus(stimulusUuid: String) {
        if (!isStimulusValid(stimulusUuid)) {
            super.updateStimulus(stimulusUuid)
            refreshStimulusState(stimulusUuid)
        }
    }

    fun applyChecklistAnswer(id: Long) {
        // An unknown id returns silently.
        val answer = checklistAnswers.firstOrNull { it.id == id } ?: return
        // Nothing is recorded until the current iteration already holds at least one answer. The
        // first answer of an iteration therefore has to arrive through recordAnswer directly.
        if (!hasAnswersForIteration()) {
            return
        }
        // The same checklist answer goes to every active stimulus that is still open in this
        // iteration.
        for (stimulus in findActiveStimuli()) {
            if (isStimulusValid(stimulus.uuid)) {
                recordAnswer(id = answer.id, stimulusUuid = stimulus.uuid)
            }
        }
    }

    fun addDaySessionStimulusState(state: AssignedSentenceStructureDaySessionStimulusState) {
        daySessionStimulusStates += state
    }

    fun addSessionStageState(state: AssignedSentenceStructureSessionStageState) {
        sessionStageStates += state
    }

    fun addSessionStimulusState(state: AssignedSentenceStructureSessionStimulusState) {
        sessionStimulusStates += state
    }

    fun addStageState(state: AssignedSentenceStructureStageState) {
        stageStates += state
    }

    override fun recordAnswer(id: Long, stimulusUuid: String) {
        if (!isStimulusValid(stimulusUuid)) {
            return
        }
        // The order matters: the base answer is recorded first, then the session stimulus state,
        // the day-session answer and the stage state. Nothing is recorded when
        // findCurrentStageId finds no unmastered stage.
        if (stageId == null) {
            return
        }
        super.recordAnswer(id, stimulusUuid)
        addSessionStimulusStateFor(stimulusUuid)
        addAnswerToStimulus(id, stimulusUuid)
        updateSessionStageState(
            requireNotNull(stageId),
            isMasteredChanged = false,
        )
    }

    /**
     * Stages before stageId are written as mastered first, then stageId and its related stages are
     * refreshed with isMasteredChanged = false.
     */
    override fun selectProtocol(stageId: Long) {
        refreshStageStatesFor(stageId)
        refreshStageStates(stageId)
    }

    fun updateStages(
        stages: List<Stage>,
        isMasteredChanged: Boolean,
        restartIfNeeded: Boolean = false,
    ) {
        // For each stage, the stage state is appended before the session stage state.
        // updateSessionStageState reads findLatestStageState, so it sees the state written just
        // before it.
        stages.forEach { stage ->
            updateStageState(stage.id, isMasteredChanged, restartIfNeeded)
            updateSessionStageState(stage.id, isMasteredChanged)
        }
    }

    override fun finishSession() {
        // Returns without effect when no checklist answer has this sid. Otherwise the answer goes
        // through applyChecklistAnswer, with the same precondition that the iteration already has
        // answers.
        val finishedAnswer = checklistAnswers.firstOrNull { it.sid == 44L } ?: return
        applyChecklistAnswer(finishedAnswer.id)
    }

    fun addAnswerToStimulus(answerId: Long, stimulusUuid: String) {
        // Reading daySessionUuid here may create today's day session. Without a uuid this throws
        // IllegalArgumentException.
        val actualDaySessionUuid = requireNotNull(daySessionUuid)
        val state = findLatestDaySessionStateForStimulus(stimulusUuid)
        val isMastered = computeDaySessionMastery(stimulusUuid)
        val createdAt = OffsetDateTime.now(zoneId)
        // The answer id is appended to the latest state's list, so [3] with answer 5 becomes [3,
        // 5]. A copy keeps the daySessionUuid of the state it came from; only a newly created
        // state uses actualDaySessionUuid.
        val answers = (state?.answers ?: emptyList()) + answerId
        addDaySessionStimulusState(
            state?.copy(
                isMastered = isMastered,
                isOutdated = false,
                answers = answers,
                createdAt = createdAt,
            ) ?: createAssignedSentenceStructureDaySessionStimulusStateUiModel(
                daySessionUuid = actualDaySessionUuid,
                stimulusUuid = stimulusUuid,
                isMastered = isMastered,
                answers = answers,
                createdAt = createdAt,
            )
        )
    }

    // A stimulus takes one answer per iteration, once all earlier iterations have been answered.
    override fun isStimulusValid(stimulusUuid: String): Boolean {
        val currentIteration = iterationIndex
        val stimulusAnswers = findAnswersForStimulus(stimulusUuid)
        // Iteration 1 needs 0 earlier answers, and iteration 2 needs exactly 1.
        val iterationCompleted = stimulusAnswers.size == currentIteration - DefaultIterationIndex
        val hasCurrentIterationAnswer =
            stimulusAnswers.any { it.iterationIndex == currentIteration.toLong() }
        return iterationCompleted && !hasCurrentIterationAnswer
    }

    /**
     * Returns silently when there is no session uuid or no stage detail.
     */
    fun updateSessionStageState(stageId: Long, isMasteredChanged: Boolean) {
        val actualSessionUuid = sessionUuid ?: return
        val stage = findStageDetailed(stageId) ?: return
        val stageState = findLatestStageState(stageId)
        // An explicit true wins. Otherwise mastery is copied from the latest stage state, or is
        // false when there is none.
        val isMastered = if (isMasteredChanged || stageState == null) {
            isMasteredChanged
        } else {
            stageState.isMastered
        }
        addSessionStageState(
            createAssignedSentenceStructureSessionStageStateUiModel(
                protocolId = stage.assignedStage.protocolId,
                assignedProtocolId = stage.assignedStage.assignedProtocolId,
                stageId = stage.stage.stage.id,
                assignedStageId = stage.assignedStage.id,
                sessionUuid = actualSessionUuid,
                isMastered = isMastered,
                index = stage.stage.stage.index,
                createdAt = OffsetDateTime.now(zoneId),
            ),
        )
    }

    /**
     * Throws IllegalArgumentException when the session uuid, the stimulus, its globalUuid or the
     * current stage is missing. The factory takes its arguments by position, so their order must
     * match its parameters.
     */
    fun addSessionStimulusStateFor(stimulusUuid: String) {
        val actualSessionUuid = requireNotNull(sessionUuid)
        val stimulus = requireNotNull(findStimulus(stimulusUuid))
        val globalUuid = requireNotNull(stimulus.globalUuid)
        val stage = requireNotNull(currentStageDetailed).assignedStage
        addSessionStimulusState(
            createAssignedSentenceStructureSessionStimulusStateUiModel(
                stage.protocolId,
                stage.stageId,
                stimulus.uuid,
                globalUuid,
                stage.id,
                actualSessionUuid,
                OffsetDateTime.now(zoneId),
            )
        )
    }

    /**
     * Recomputed on every read from the current protocol's stages, so it can change as soon as a
     * stage becomes mastered.
     */
    override val stageId: Long?
        get() = findCurrentStageId()

    override val masteringCondition: SentenceStructureMasteringCondition?
        get() = currentStage?.sentenceStructureMasteringCondition

    /**
     * Always appends a new stage state. Returns without effect when findStageDetailed finds no
     * stage.
     */
    fun updateStageState(
        stageId: Long,
        isMasteredChanged: Boolean,
        restartIfNeeded: Boolean,
    ) {
        val stage = findStageDetailed(stageId)?.assignedStage ?: return
        val timestamp = OffsetDateTime.now(zoneId)
        val summarizedStageState = createAssignedSentenceStructureStageStateUiModel(
            stage.protocolId,
            stageId,
            stage.assignedProtocolId,
            stage.id,
            isMasteredChanged,
            timestamp,
            timestamp,
        )

        // getStageState prefers the in-memory log and falls back to the stage detail.
        val existingState = getStageState(stageId)
        addStageState(
            if (
                existingState != null &&
                existingState.isMastered == summarizedStageState.isMastered &&
                !restartIfNeeded
            ) {
                // isMasteredChangedAt is carried over while mastery stays the same and no restart
                // is requested, so it keeps the time of the last flip. For example, a state that
                // became mastered earlier and is rewritten as mastered keeps that earlier time.
                summarizedStageState.copy(isMasteredChangedAt = existingState.isMasteredChangedAt)
            } else {
                summarizedStageState
            }
        )
    }

    override fun isStimulusCompleted(stimulusUuid: String): Boolean {
        // A stimulus with no answers yet counts as completed at once if its state in the current
        // stage is already mastered.
        val stimulusAnswer = findAnswersForStimulus(stimulusUuid).isEmpty()
        val wasStimulusInStageMastered = stimulusAnswer &&
            findStimulusStateInStage(stimulusUuid)?.isMastered == true

        if (!wasStimulusInStageMastered) {
            // Throws IllegalStateException when there is no mastering condition.
            val reference = checkNotNull(masteringCondition).condition.sessionCount.toInt()
            // Takes the newest sessionCount non-outdated day states of this stimulus. Fewer than
            // that returns false, and all of them must be mastered. With sessionCount 3,
            // newest-first states mastered, mastered, not mastered give false. A sessionCount of 0
            // gives true.
            val countQualifiedNonOutdated = collectCurrentStates().asSequence()
                .sortedWith(
                    compareByDescending<AssignedSentenceStructureDaySessionStimulusState> {
                        it.createdAt
                    },
                )
                .filter { state -> state.stimulusUuid == stimulusUuid }
                .filterNot { it.isOutdated }
                .take(reference)
                .takeIf { it.count() == reference }
                ?: return false
            return countQualifiedNonOutdated.all { it.isMastered }
        }

        return true
    }

    override fun completeIteration() {
        // finishSession runs before the increment so that its answers are tagged with the
        // iteration being closed. The next iteration opens once this one has answers and no
        // stimulus is left open.
        finishSession()
        // incrementIterationIndex adds 1, so the next iteration expects one more answer per
        // stimulus in isStimulusValid.
        if (hasAnswersForIteration() && findActiveStimuli().none { isStimulusValid(it.uuid) }) incrementIterationIndex()
    }

    /**
     * Reads only the stored states of the current day session, not the in-memory log. Reading
     * daySessionUuid may create the day session, and when nothing matches the result is null.
     */
    fun findLatestDaySessionState(stimulusUuid: String): AssignedSentenceStructureDaySessionStimulusState? {
        return getDaySessionStates()
            .filter { it.stimulusUuid == stimulusUuid }
            .maxByOrNull { it.createdAt }
    }

    fun getDaySessionStates(): List<AssignedSentenceStructureDaySessionStimulusState> {
        return daySessionUuid
            ?.let { findDaySessionDetailedByUuid(it) }
            ?.assignedSentenceStructureDaySessionStimulusStates
            ?: emptyList()
    }

    /**
     * Concatenates the states of all day sessions for the stage, in the order
     * findDaySessionDetailedsForStage returns them.
     */
    fun findDaySessionStatesForStage(stageId: Long): List<AssignedSentenceStructureDaySessionStimulusState> {
        return ArrayList<AssignedSentenceStructureDaySessionStimulusState>().apply {
            findDaySessionDetailedsForStage(stageId).forEach { detailed ->
                addAll(detailed.assignedSentenceStructureDaySessionStimulusStates)
            }
        }
    }

    fun getStageStateFromDetail(stageId: Long): AssignedSentenceStructureStageState? {
        return findStageDetailed(stageId)?.assignedSentenceStructureStageState
    }

    /**
     * Returns null when there is no current stage detail or the stimulus has no state in it.
     */
    fun findStimulusStateInStage(stimulusUuid: String): AssignedSentenceStructureStimulusState? {
        return currentStageDetailed?.assignedSentenceStructureStimulusStates
            ?.firstOrNull { it.stimulusUuid == stimulusUuid }
    }

    /**
     * True when at least one answer is tagged with the current iteration.
     */
    fun hasAnswersForIteration(): Boolean {
        val currentIteration = iterationIndex
        return answers
            .firstOrNull { it.iterationIndex == currentIteration.toLong() }
            ?.let { true }
            ?: false
    }

    fun findCurrentStageId(): Long? {
        // Stages are ordered by StageComparator, stages without a state are skipped, and the first
        // one not mastered is chosen. The result is null when every stage with a state is mastered
        // or none has a state.
        return currentProtocolDetailed
            ?.assignedStages
            ?.sortedWith(StageComparator())
            ?.filter { it.assignedSentenceStructureStageState != null }
            ?.firstOrNull { it.assignedSentenceStructureStageState?.isMastered != true }
            ?.stage
            ?.stage
            ?.id
    }

    /**
     * Returns null when the stimulus is not among resolveStimuli() or has no state in either
     * source.
     */
    fun findLatestDaySessionStateForStimulus(stimulusUuid: String): AssignedSentenceStructureDaySessionStimulusState? {
        return getDaySessionStatesForStimuli()
            .filter { it.stimulusUuid == stimulusUuid }
            .maxByOrNull { it.createdAt }
    }

    fun getDaySessionStatesForStimuli(): List<AssignedSentenceStructureDaySessionStimulusState> {
        // For each stimulus, the latest in-memory state takes precedence over the stored
        // day-session state. Stimuli with neither are dropped, and the result runs oldest first.
        // findLatestDaySessionState is evaluated even when its result is unused, so daySessionUuid
        // is still read.
        return resolveStimuli()
            .mapNotNull { stimulus ->
                val daySessionState = findLatestDaySessionState(stimulus.uuid)
                findLatestHistoricalState(stimulus.uuid) ?: daySessionState
            }
            .sortedWith(compareBy<AssignedSentenceStructureDaySessionStimulusState> { it.createdAt })
    }

    fun getStageState(stageId: Long): AssignedSentenceStructureStageState? {
        return findLatestStageState(stageId) ?: getStageStateFromDetail(stageId)
    }

    fun computeDaySessionMastery(stimulusUuid: String): Boolean {
        val latestState = findLatestDaySessionState(stimulusUuid)
        // A latest day state that is mastered and not outdated settles the question without
        // scoring. A missing mastering condition yields false.
        if (latestState?.isMastered == true && !latestState.isOutdated) {
            return true
        }
        val condition = masteringCondition ?: return false
        val targetAnswers = condition.answers
        val reference = condition.condition.trialCount.toInt()
        val currentAnswers = latestState
            ?.takeIf { !it.isOutdated }
            ?.answers
            ?: emptyList()
        val stimulusAnswerIds = findAnswersForStimulus(stimulusUuid)
            .sortedWith(compareBy<AssignedAnswer> { it.createdAt })
            .map(AssignedAnswer::answerId)
        // The window holds the latest non-outdated state's answer ids followed by the stimulus's
        // answers in creation order, trimmed to the last trialCount entries.
        val combinedAnswers =
            (currentAnswers + stimulusAnswerIds).takeLast(reference)
        // A window shorter than trialCount is false. For example, trialCount 4 with targets {1}
        // and window [1, 1, 2, 1] scores 3 * 100 / 4 = 75, which passes a percent of 70. Two good
        // answers out of three floor to 66.
        return combinedAnswers
            .takeIf { it.size == reference }
            ?.let { answers ->
                val amountGood = answers.filter { it in targetAnswers }.size
                val percentage = Math.floor(
                    (amountGood * 100f / answers.size).toDouble()
                ).toFloat()
                percentage >= condition.condition.percent
            }
            ?: false
    }

    // Keeps one state per stimulus and day, preferring the latest answered state of this session.
    fun collectCurrentStates(): List<AssignedSentenceStructureDaySessionStimulusState> {
        val stimuli = resolveStimuli()
        val daySessionStates = currentDaySessionDetailedList()
            .map(AssignedDaySessionDetailed::assignedSentenceStructureDaySessionStimulusStates)
            .flatten()
        return stimuli
            .mapNotNull { stimulus ->
                daySessionStates
                    .filter { it.stimulusUuid == stimulus.uuid }
                    .filterNot { it.isOutdated }
                    .groupBy { it.createdAt.toLocalDate() }
                    .let { states ->
                        val lastState = findLatestNonEmptyState(stimulus.uuid)
                        // The latest non-empty in-memory state replaces the stored states for its
                        // own date. Every other date keeps its first stored state, and if no
                        // stored state shares its date, the in-memory state is appended.
                        var lastStateFilled = false
                        states.mapNotNull { (date, values) ->
                            val state: AssignedSentenceStructureDaySessionStimulusState?
                            if (lastState != null && date == lastState.createdAt.toLocalDate()) {
                                lastStateFilled = true
                                state = lastState
                            } else {
                                state = values.firstOrNull()
                            }
                            // For example, stored states on two days plus an in-memory state from
                            // a third day give three entries. The final filterNot removes the
                            // in-memory state again if it is outdated.
                            state
                        }.let { if (lastState != null && lastState !in it && !lastStateFilled) it + lastState else it }
                    }
            }
            .flatten()
            .sortedWith(compareBy<AssignedSentenceStructureDaySessionStimulusState> { it.createdAt })
            .filterNot { it.isOutdated }
    }

    /**
     * Searches only the in-memory log filled by addDaySessionStimulusState.
     */
    fun findLatestHistoricalState(stimulusUuid: String): AssignedSentenceStructureDaySessionStimulusState? {
        return daySessionStimulusStates
            .filter { it.stimulusUuid == stimulusUuid }
            .maxByOrNull { it.createdAt }
    }

    /**
     * Creates a new answer with a random uuid, tagged with the current iterationIndex, which
     * isStimulusValid and hasAnswersForIteration later count. Throws IllegalArgumentException when
     * the session uuid, current stage, stimulus or its globalUuid is missing.
     */
    override fun updateStimulusStateFor(answerId: Long, stimulusUuid: String) {
        val answerUuid = UUID.randomUUID().toString()
        val actualSessionUuid = requireNotNull(sessionUuid)
        val stage = requireNotNull(currentStageDetailed?.assignedStage)
        val stimulus = requireNotNull(findStimulus(stimulusUuid))
        val globalUuid = requireNotNull(stimulus.globalUuid)
        addAnswer(
            createAssignedAnswer(
                uuid = answerUuid,
                protocolId = stage.protocolId,
                stageId = stage.stageId,
                stimulusUuid = stimulusUuid,
                stimulusGlobalUuid = globalUuid,
                iterationIndex = iterationIndex.toLong(),
                assignedStageId = stage.id,
                sessionUuid = actualSessionUuid,
                answerId = answerId,
                createdAt = OffsetDateTime.now(zoneId),
            )
        )
    }

    fun findLatestStageState(stageId: Long): AssignedSentenceStructureStageState? {
        return stageStates
            .filter { it.stageId == stageId }
            .maxByOrNull { it.createdAt }
    }

    /**
     * Only the latest in-memory state is checked. If it has no answers, the result is null even
     * when older states have answers.
     */
    fun findLatestNonEmptyState(stimulusUuid: String): AssignedSentenceStructureDaySessionStimulusState? {
        return findLatestHistoricalState(stimulusUuid)
            ?.takeIf { it.answers.isNotEmpty() }
    }

    fun incrementIterationIndex() {
        iterationIndex += IterationIncrement
    }

    /**
     * Every earlier stage is written with isMasteredChanged = true, so its session stage state is
     * marked mastered. restartIfNeeded stays false.
     */
    fun refreshStageStatesFor(stageId: Long) {
        updateStages(
            findPreviousStageDetails(stageId).map(StageDetailed::stage),
            isMasteredChanged = true,
        )
    }

    companion object {
        /**
         * Iteration numbering starts at 1 and advances by 1. isStimulusValid subtracts
         * DefaultIterationIndex to get the expected number of earlier answers.
         */
        const val DefaultIterationIndex: Int = 1
        const val IterationIncrement: Int = 1
    }
}
