/*
 * Tracks answers to a protocol stage in numbered iterations: it decides which stimuli still take
 * an answer in the current iteration, records each answer into session and day-session state, and
 * judges mastery from recent trials and recent days. An answer goes from recordAnswer through the
 * superclass, then into an in-memory session state and an in-memory day state whose mastery flag
 * comes from computeMastery. finish first fills every still-open stimulus with the checklist
 * answer that reset finds, and only then moves the iteration forward. isDone reads a per-day
 * history merged from stored day sessions and pending in-memory states. The uuid getters create
 * and save a session or day session when none fits, so many read paths also write.
 */
package unnamed

import java.util.UUID
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.WithoutDiscriminationMasteringCondition
import online.solvomex.ui.screen.common.protocol.model.createAssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.createAssignedWithoutDiscriminationDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.createAssignedWithoutDiscriminationSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlin.math.floor

class WithoutDiscriminationProtocolPresenter(
    detailed: AssignedProtocolDetailed? = null
) : SessionProgressStore(detailed), MasteringConditionSource {

    /* -------------------- STATE -------------------- */

    private var iteration: Int = 1
    /**
     * Session states appended by recordAnswer; the list only grows.
     */
    private var sessionStates: List<AssignedWithoutDiscriminationSessionStimulusState> = emptyList()
    /**
     * Pending day states; a stimulus can have several, and readers take the one with the latest
     * createdAt as its current state.
     */
    private var daySessionStates: List<AssignedWithoutDiscriminationDaySessionStimulusState> = emptyList()

    /* --------------------CURRENT DAY -------------------- */

    override val dayStimulusStates: List<AssignedWithoutDiscriminationDaySessionStimulusState>
        get() = daySessionStates

    /**
     * Resolves today's day-session uuid: the superclass value first, else the stored session dated
     * today. The in-progress session wins over the stored one, and when no day session for today
     * is found the uuid is set and saved before it is returned.
     */
    override fun getDaySessionUuid(): String? {
        var uuid = super.getDaySessionUuid()
        val currentDate = LocalDate.now(getTimeZoneId())

        if (uuid == null) {
            uuid = findDaySessionDetailedByDate(currentDate)?.assignedDaySession?.uuid
        }
        // A stored day session of an earlier day gives way to today's, or to a new one when there is none
        if (uuid?.let { findDaySessionDetailed(it) }?.assignedDaySession?.let { it.date != currentDate } == true) {
            // For example, a stored uuid of yesterday's session is swapped for today's stored one,
            // or becomes null when today has none, which leads to a fresh uuid below.
            uuid = findDaySessionDetailedByDate(currentDate)?.assignedDaySession?.uuid
        }

        // Stored day session, only when it belongs to today
        val storedDaySession = uuid
            ?.let { findDaySessionDetailed(it) }
            ?.assignedDaySession
            ?.takeIf { it.date == currentDate }

        // The day session in progress takes precedence over the stored one
        val currentDaySession = uuid?.let { sessionUuid ->
            getCurrentDaySession()?.takeIf { it.uuid == sessionUuid && it.date == currentDate }
        }

        val daySession = currentDaySession ?: storedDaySession
        // When neither session matches, the earlier uuid is kept so it can be saved as it is.
        uuid = daySession?.uuid ?: uuid

        // A new uuid is made only when none is known. A known uuid with no day session stored yet
        // is set and saved again as it is.
        if (daySession == null || uuid == null) {
            if (uuid == null) {
                uuid = UUID.randomUUID().toString()
            }
            // Both calls receive the same uuid, so the stored value and the saved day session
            // agree.
            setDaySessionUuid(uuid)
            saveDaySession(uuid)
        }
        return uuid
    }

    /* -------------------- SESSION -------------------- */

    override val sessionStimulusStates: List<AssignedWithoutDiscriminationSessionStimulusState>
        get() = sessionStates

    /**
     * Same resolution as getDaySessionUuid but with no date check, so a session from any earlier
     * day is kept.
     */
    override fun getSessionUuid(): String? {
        var uuid = super.getSessionUuid()

        val storedSession = uuid?.let { findSessionDetailed(it) }?.assignedSession

        // The session in progress takes precedence over the stored one
        val currentSession = uuid?.let { findCurrentSession(it) }

        val session = currentSession ?: storedSession
        uuid = session?.uuid ?: uuid

        if (session == null || uuid == null) {
            if (uuid == null) {
                uuid = UUID.randomUUID().toString()
            }
            setSessionUuid(uuid)
            saveSession(uuid)
        }
        return uuid
    }

    /**
     * True when the stimulus is open in the current iteration: it holds exactly iteration − 1
     * answers and none tagged with the current index. With iteration 3, answers at indexes 1 and 2
     * give true; a third answer at index 3 gives false, and so does a single answer.
     */
    override fun hasAnswer(stimulusUuid: String): Boolean {
        val iter = iteration
        val answers = findAnswersForStimulus(stimulusUuid)

        val allPreviousAnswered = answers.size == iter - 1
        val currentUnanswered = answers.firstOrNull { it.iterationIndex == iter.toLong() } == null

        return allPreviousAnswered && currentUnanswered
    }

    /**
     * Looks at the answers of all stimuli, not of one.
     */
    private fun hasCurrentIterationAnswers(): Boolean =
        getAnswers().any { it.iterationIndex == iteration.toLong() }

    /**
     * Takes the first entry of the stage list; null when the list is empty.
     */
    override fun getStageId(): Long? =
        getStageDetailedList().firstOrNull()?.stage?.id

    /**
     * Null when there is no stage detail or it carries no condition; isDone then throws, while
     * computeMastery falls back to false.
     */
    override fun getMasteringCondition(): WithoutDiscriminationMasteringCondition? =
        getStageDetailedOrNull()?.withoutDiscriminationMasteringCondition

    /* -------------------- UI EVENTS -------------------- */

    override fun updateStimulus(stimulusUuid: String) {

        // An open stimulus is left as it is; only a stimulus already answered in this iteration,
        // or out of step, is updated and has its day state refreshed.
        if (hasAnswer(stimulusUuid)) {
            return
        }

        super.updateStimulus(stimulusUuid)
        refreshDayState(stimulusUuid)
    }

    override fun recordAnswer(answerId: Long, stimulusUuid: String) {
        // Once the stimulus holds an answer with the current index, hasAnswer is false, so a
        // second answer in the same iteration is ignored.
        if (hasAnswer(stimulusUuid)) {
            super.recordAnswer(answerId, stimulusUuid)
            addSessionState(stimulusUuid)
            // Day state comes last, so computeMastery reads any answer that the superclass call
            // has just stored.
            addDayState(answerId, stimulusUuid)
        }
    }

    override fun finish() {
        // Propagation must run before the iteration is incremented, so that hasAnswer and
        // hasCurrentIterationAnswers still see the iteration being finished. The next iteration
        // opens once this one has answers and no stimulus is left open.
        reset()
        // Example: in iteration 2 with stimuli A, B and C, where only A was answered, reset passes
        // the checklist answer to recordAnswer for B and C. Once those are stored none is open,
        // and the iteration becomes 3. With no answer at all in iteration 2, nothing is propagated
        // and the iteration stays.
        if (hasCurrentIterationAnswers() && getStageStimuli().none { hasAnswer(it.uuid) }) incrementIteration()
    }

    override fun reset() {
        // Uses the checklist answer whose sid is 44; when there is none, nothing is propagated.
        getChecklistAnswers().firstOrNull { it.sid == 44L }?.let { answer ->
            propagateAnswer(answer.id)
        }
    }

    /**
     * A stimulus is done when the stage marks it mastered while it has no answers, or when its
     * latest sessionCount day states from getAllState are all mastered.
     */
    override fun isDone(stimulusUuid: String): Boolean {

        val answers = findAnswersForStimulus(stimulusUuid)

        // The stage flag counts only while the stimulus has no answers; after the first answer,
        // mastery comes from the day history alone.
        if (answers.isEmpty()) {
            val stageState = findStageStimulusState(stimulusUuid)
            if (stageState?.isMastered == true)
                return true
        }

        // Throws IllegalStateException when no mastering condition is set.
        val condition = checkNotNull(getMasteringCondition())

        val neededSessions =
            condition.condition.sessionCount.toInt()

        // Sorting newest first before the filters makes take keep the most recent non-outdated
        // states of this stimulus.
        val latestStates = getAllState()
            .asSequence()
            .sortedByDescending { it.createdAt }
            .filter { it.stimulusUuid == stimulusUuid }
            .filterNot { it.isOutdated }
            .take(neededSessions)

        // Example: with sessionCount 3 and four days of states, oldest to newest mastered, not,
        // mastered, mastered, the newest three include the unmastered one, so the result is false.
        // With sessionCount 0 the empty sequence matches and all gives true.
        if (latestStates.count() != neededSessions)
            return false

        return latestStates.all { it.isMastered }
    }

    /* ==================== HELPERS ==================== */

    fun propagateAnswer(answerId: Long) {

        // An unknown answer id ends propagation silently.
        val answer =
            getChecklistAnswers().find { it.id == answerId } ?: return

        // A checklist answer is never spread through an iteration in which nothing was answered
        // yet.
        if (!hasCurrentIterationAnswers()) return

        val stimuli =
            getStageStimuli()

        // Each open stimulus receives the same answer id through recordAnswer, which adds session
        // and day state just as for a direct answer.
        stimuli.forEach { stimulus ->

            if (hasAnswer(stimulus.uuid)) {
                recordAnswer(answer.id, stimulus.uuid)
            }
        }
    }

    /**
     * After this, hasAnswer expects one more earlier answer per stimulus.
     */
    private fun incrementIteration() {
        setIteration(iteration + 1)
    }

    /**
     * Builds an answer under a fresh uuid, tagged with the current iteration and stage, and passes
     * it to addAnswer.
     */
    override fun handleAnswer(
        answerId: Long,
        stimulusUuid: String
    ) {

        val uuid = UUID.randomUUID().toString()
        // May create and save a session. requireNotNull throws IllegalArgumentException here on
        // null, and likewise for the stage, stimulus and globalUuid below.
        val sessionUuid = requireNotNull(getSessionUuid())

        val stage =
            requireNotNull(getStageDetailed()?.assignedStage)

        val stimulus =
            requireNotNull(findStimulus(stimulusUuid))

        val globalUuid =
            requireNotNull(stimulus.globalUuid)

        val protocolId = stage.protocolId
        val id = stage.id

        // Timestamps use the configured zone; computeMastery orders answers by createdAt.
        val createdAt = OffsetDateTime.now(getTimeZoneId())

        addAnswer(
            createAssignedAnswer(
                uuid = uuid,
                protocolId = protocolId,
                stageId = stage.stageId,
                stimulusUuid = stimulusUuid,
                globalUuid = globalUuid,
                iterationIndex = iteration.toLong(),
                stageAssignedId = id,
                sessionUuid = sessionUuid,
                answerId = answerId,
                createdAt = createdAt
            )
        )
    }

        /**
         * Builds the session state for one stimulus from the current session, stage and stimulus,
         * and appends it through the public overload.
         */
        private fun addSessionState(

            stimulusUuid: String
        ) {

            val sessionUuid =
                requireNotNull(getSessionUuid())
            val stimulus =
                requireNotNull(findStimulus(stimulusUuid))

            val globalUuid =
                requireNotNull(stimulus.globalUuid)

            val stageDetailed =
                requireNotNull(getStageDetailed())

            val assignedStage = stageDetailed.assignedStage
            val protocolId = assignedStage.protocolId
            val stageId = assignedStage.stageId
            val id = assignedStage.id
            // Shadows the parameter with the uuid of the stimulus found for it.
            val stimulusUuid = stimulus.uuid
            val createdAt = OffsetDateTime.now(getTimeZoneId())

            addSessionState(
                createAssignedWithoutDiscriminationSessionStimulusState(
                    protocolId = protocolId,
                    stageId = stageId,
                    stimulusUuid = stimulusUuid,
                    globalUuid = globalUuid,
                    stageAssignedId = id,
                    sessionUuid = sessionUuid,
                    createdAt = createdAt
                )
            )
        }

        /**
         * Appends a day state that extends the stimulus's current day state with answerId, or
         * starts a new one in the current day session.
         */
        private fun addDayState(
            answerId: Long,
            stimulusUuid: String
        ) {
            // Resolved even when an existing state is copied, so the day session may be created
            // and saved on every call.
            val sessionUuid = requireNotNull(getDaySessionUuid())
            val latestState = findLatestBySessionAll(stimulusUuid)

            // Computed before answerId joins the day answers, from the stored day state and the
            // stimulus's answer records.
            val isMastered = computeMastery(stimulusUuid)
            val createdAt = OffsetDateTime.now(getTimeZoneId())

            // Example: current answers [4, 7] and answerId 9 give [4, 7, 9]; without a current
            // state the list is [9].
            val updatedAnswers = latestState?.answers.orEmpty() + answerId

            val newState =
                if (latestState != null) {
                    // The copy keeps the earlier state's session uuid and clears isOutdated.
                    latestState.copy(
                        isMastered = isMastered,
                        isOutdated = false,
                        answers = updatedAnswers,
                        createdAt = createdAt
                    )
                } else {
                    createAssignedWithoutDiscriminationDaySessionStimulusState(
                        sessionUuid = sessionUuid,
                        stimulusUuid = stimulusUuid,
                        isMastered = isMastered,
                        answers = updatedAnswers,
                        createdAt = createdAt
                    )
                }

            // The state is appended rather than replaced; with its fresh createdAt it becomes the
            // one findLatestBySession returns.
            addDaySessionState(newState)
        }

    /**
     * Each append builds a new list, so a list taken earlier from dayStimulusStates does not
     * change.
     */
    fun addDaySessionState(sessionState: AssignedWithoutDiscriminationDaySessionStimulusState) {
        daySessionStates = daySessionStates + sessionState
    }

    fun addSessionState(sessionState: AssignedWithoutDiscriminationSessionStimulusState) {
        sessionStates = sessionStates + sessionState
    }

    /**
     * A stimulus counts as mastered when its stored day state already says so, or when enough of
     * its last trialCount answers are in condition.answers to reach the required percent.
     */
    private fun computeMastery(stimulusUuid: String): Boolean {

        val currentDayState = getLatestStimulusState(stimulusUuid)

        // An outdated stored state does not count, even when it is marked mastered.
        if (currentDayState != null &&
            currentDayState.isMastered &&
            !currentDayState.isOutdated
        ) {
            return true
        }

        val condition = getMasteringCondition() ?: return false

        val requiredAnswers = condition.answers
        val requiredTrials = condition.condition.trialCount.toInt()

        val dayAnswers =
            currentDayState?.answers.orEmpty()

        val sessionAnswers =
            findAnswersForStimulus(stimulusUuid)
                .sortedBy { it.createdAt }
                .map { it.answerId }

        // Stored day answers come first and answer records after them, so takeLast favours the
        // records.
        val combinedAnswers =
            dayAnswers + sessionAnswers

        // Fewer answers than trialCount means not mastered.
        val lastAnswers =
            combinedAnswers
                .takeLast(requiredTrials)
                .takeIf { it.size == requiredTrials }
                ?: return false

        val correct =
            lastAnswers.count { it in requiredAnswers }

        // Example: trialCount 3 with two matching answers gives floor(200 / 3) = 66, which passes
        // a percent of 60 but fails 70.
        val percentage =
            floor((correct * 100.0f) / lastAnswers.size)

        return percentage >= condition.condition.percent
    }

        /**
         * Null when there is no stage detail or no entry for the stimulus.
         */
        private fun findStageStimulusState(
            stimulusUuid: String
        ): AssignedWithoutDiscriminationStimulusState? =
            getStageDetailed()
                ?.assignedWithoutDiscriminationStimulusStates
                ?.find { it.stimulusUuid == stimulusUuid }


        /**
         * Resolving the uuid may create and save today's day session; a session not found gives an
         * empty list.
         */
        fun getDaySessionStates(): List<AssignedWithoutDiscriminationDaySessionStimulusState> {

            val uuid = getDaySessionUuid()

            return uuid
                ?.let { findDaySessionDetailed(it) }
                ?.assignedWithoutDiscriminationStimulusStates
                .orEmpty()
        }

        private fun refreshDayState(stimulusUuid: String) {
            // Nothing is refreshed for a stimulus with no day state, pending or stored.
            val lastState = findLatestBySessionAll(stimulusUuid) ?: return
            // Uses the answers from before the drop below.
            val isMastered = computeMastery(stimulusUuid)
            val createdAt = OffsetDateTime.now(getTimeZoneId())

            // Removes the first answer, keeping the rest
            val updatedAnswers =
                lastState.answers
                    .takeIf { it.isNotEmpty() }
                    ?.drop(1)
                    ?.toMutableList()
                    .orEmpty()

            // Example: answers [5, 7, 9] become [7, 9], and an empty list stays empty. Unlike
            // addDayState, the copy keeps isOutdated as it was.
            addDaySessionState(
                lastState.copy(
                    isMastered = isMastered,
                    answers = updatedAnswers,
                    createdAt = createdAt

                )
            )
        }

        /**
         * Returns the current day state of each resolved stimulus in createdAt order, and skips
         * stimuli that have neither a pending nor a stored state.
         */
        private fun getAllCurrentDayState():
                List<AssignedWithoutDiscriminationDaySessionStimulusState> {

            return resolveStimuli()
                .mapNotNull { stimulus ->

                    val stored =
                        getLatestStimulusState(stimulus.uuid)
                    val pending =
                        findLatestBySession(stimulus.uuid)

                    // A pending state wins over the stored one even when the stored one is newer.
                    pending ?: stored

                }.sortedBy { it.createdAt }
        }

    /**
     * Retrieves the historical day-session states of all protocol stimuli.
     *
     * For each stimulus:
     * - Collect its non-outdated states across all day sessions.
     * - Group them by calendar day (based on createdAt).
     * - Keep one state per day: on the day of the latest pending state with answers,
     *   that state; on any other day, the first state of that day.
     * - Add the latest pending state with answers when no day took it.
     */
    private fun getAllState():
            List<AssignedWithoutDiscriminationDaySessionStimulusState> {

        // All available stimuli
        val stimuli =
            resolveStimuli()

        // All day sessions and their assigned stimulus states
        val daySessions =
            getDaySessions()

        // Stored states of every day session, in the order the sessions and their lists come.
        val allStates =
            daySessions.flatMap { session ->
                session.assignedWithoutDiscriminationStimulusStates
                    .orEmpty()
            }

        val result =
            mutableListOf<AssignedWithoutDiscriminationDaySessionStimulusState>()

        for (stimulus in stimuli) {

            // All non-outdated states related to this stimulus
            val states =
                allStates
                    .filter { it.stimulusUuid == stimulus.uuid }
                    .filterNot { it.isOutdated }

            /**
             * Group states by calendar day.
             */
            val groupedByDay =
                states.groupBy { it.createdAt.toLocalDate() }

            /**
             * Latest pending state that contains answers.
             */
            val latestAnswered =
                findLatestAnsweredBySessionAll(stimulus.uuid)

            /**
             * Whether one of the days already took the answered state.
             */
            var currentDayContainsAnsweredState =
                false

            // Within a day, the first state follows the stored order, not createdAt. Example: two
            // stored states on Monday, one on Tuesday and a pending answered state from Tuesday
            // give Monday's first state and the pending one.
            val stimulusStates =
                groupedByDay.map { (date, dayStates) ->

                    // On the answered state's day, that state is kept
                    if (latestAnswered?.createdAt?.toLocalDate() == date) {
                        // Set only on a day that has stored states; a pending state from a day
                        // without them is added below instead.
                        currentDayContainsAnsweredState = true
                        return@map latestAnswered
                    }

                    // Otherwise pick the first state for that day
                    dayStates.firstOrNull()

                }.filterNotNull()

            /**
             * The answered state is added when no day took it.
             */
            val safeSessionStates =
                if (latestAnswered != null
                    && currentDayContainsAnsweredState.not()
                    && stimulusStates.contains(latestAnswered).not()
                ) {
                    // Example: stored states on Monday only and a pending answered state from
                    // Wednesday give Monday's state followed by the pending one.
                    stimulusStates + latestAnswered
                } else {
                    stimulusStates
                }

            result.addAll(safeSessionStates)
        }

        // Sort final history chronologically
        return result
            .sortedBy { it.createdAt }
            .filterNot { it.isOutdated }
    }


        /**
         * Reads only the in-memory pending list.
         */
        private fun findLatestBySession(
            stimulusUuid: String
        ): AssignedWithoutDiscriminationDaySessionStimulusState? {

            return dayStimulusStates
                .filter { it.stimulusUuid == stimulusUuid }
                .maxByOrNull { it.createdAt }
        }


        /**
         * Latest state over the merged current-day view, whether pending or stored.
         */
        private fun findLatestBySessionAll(
            stimulusUuid: String
        ): AssignedWithoutDiscriminationDaySessionStimulusState? =

            getAllCurrentDayState().filter { it.stimulusUuid == stimulusUuid }
                .maxByOrNull { it.createdAt }

        /**
         * Latest pending state for a stimulus, only when it contains answers.
         */
        private fun findLatestAnsweredBySessionAll(
            stimulusUuid: String
        ): AssignedWithoutDiscriminationDaySessionStimulusState? {

            return findLatestBySession(stimulusUuid)
                ?.takeIf { it.answers.isNotEmpty() }
        }


        /**
         * Latest state for a stimulus stored in the current day session.
         */
        protected fun getLatestStimulusState(
            stimulusUuid: String
        ): AssignedWithoutDiscriminationDaySessionStimulusState? {

            // Goes through getDaySessionStates, so it may create and save today's day session.
            return getDaySessionStates()
                .filter { it.stimulusUuid == stimulusUuid }
                .maxByOrNull { it.createdAt }
        }

        /**
         * No range check; hasAnswer treats value − 1 as the number of earlier answers an open
         * stimulus must hold.
         */
        protected fun setIteration(value: Int) {
            iteration = value
        }
    }
