/*
 * Holds the in-memory progress of one running day session on top of ProtocolStore's protocol data:
 * sessions, answers, per-stimulus states, checklist answers, the day session and the time zone.
 * Writers such as createSession, recordStimulusState and updateStimulus build new list copies, and
 * readers merge these local entries with what ProtocolStore resolves for the day-session UUID,
 * preferring the local entry or the one with the latest createdAt. createSession, createDaySession
 * and recordStimulusState throw IllegalArgumentException unless a stage ID is set, and
 * createSession and recordStimulusState also need a day-session UUID. All timestamps and dates are
 * taken in the stored zone.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySession
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedSession
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus
import online.solvomex.ui.screen.common.protocol.model.Stimulus
import online.solvomex.ui.screen.common.protocol.model.createAssignedDaySessionStimulusStateUiModel
import online.solvomex.ui.screen.common.protocol.model.createAssignedDaySessionUiModel
import online.solvomex.ui.screen.common.protocol.model.createAssignedSessionUiModel

open class SessionProgressStore(
    // Each session provides an AssignedProtocolDetailed we need to store
    detailed: AssignedProtocolDetailed? = null,
    // Each session provides a stage ID we need to store
    stageId: Long? = null,
    // Each store is attached to one ongoing session (each session has one relevant UUIDs)
    private var daySessionUuid: String? = null,
    private var sessionUuid: String? = null
) : ProtocolStore(detailed, stageId), SessionStore {

    // Context
    private var daySession: AssignedDaySession? = null
    /**
     * Zone for every OffsetDateTime.now and LocalDate.now call below; it starts as the system
     * default until setZoneId replaces it.
     */
    private var zoneId: ZoneId = ZoneId.systemDefault()

    // Base data that we may need
    private var stimulusStates: List<AssignedDaySessionStimulusState> = emptyList()
    /**
     * Local answers; updateStimulus removes from this list, and findAnswerForStimulus reads its
     * first match.
     */
    private var answers: List<AssignedAnswer> = emptyList()

    // Just in case we need the raw lists, we can keep it as is.
    // The important thing is that we only *read* from these directly.
    private var stimuli: List<Stimulus> = emptyList()

    /**
     * Held but not read by any function here.
     */
    private var globalStimuli: List<GlobalStimulus> = emptyList()
    private var sessions: List<AssignedSession> = emptyList()

    private var checklistAnswers = emptyList<ChecklistAnswer>()


// FUNCTIONS

    // BASE FUNCTIONS
    // Setters
    open fun addStimulusState(state: AssignedDaySessionStimulusState) {
        // States are only appended, so one stimulus can have several states here; lookups pick the
        // one with the latest createdAt.
        stimulusStates = stimulusStates + state
    }

    open fun replaceStimulusState(
        old: AssignedDaySessionStimulusState,
        new: AssignedDaySessionStimulusState
    ) {
        // List minus removes only the first element equal to old, and the new state goes to the
        // end. If old was never stored locally, for example a state resolved from the day session,
        // nothing is removed and new is just added.
        stimulusStates = (stimulusStates - old) + new
    }

    open fun addSession(session: AssignedSession) {
        sessions = sessions + session
    }

    override fun setSessions(sessions: List<AssignedSession>) {
        this.sessions = sessions
    }

    override fun setSessionUuid (uuid: String?){
        sessionUuid = uuid
    }

    override fun setZoneId (zoneId: ZoneId){
        this.zoneId = zoneId
    }

    open fun addAnswer(answer: AssignedAnswer) {
        answers = answers + answer
    }

    open fun removeAnswer(answer: AssignedAnswer) {
        answers = answers - answer
    }

    /**
     * Order is fixed: the first local answer for the stimulus is removed, then the stimulus state
     * is replaced by one whose answer list lacks its first entry.
     */
    override fun updateStimulus(stimulusUuid: String) {
        appendStimulusAnswer(stimulusUuid)
        dropOldestAnswer(stimulusUuid)
    }

    // Getters
    open fun getSessionUuid (): String? {
        return sessionUuid
    }

    override fun getTimeZoneId(): ZoneId {
        return zoneId
    }

    open fun getStimuli(): List<Stimulus> {
        return stimuli
    }


    // LOGIC FUNCTIONS
    /**
     * Removes the answer found for the stimulus from the [answers] list.
     */
    fun appendStimulusAnswer (stimulusUuid: String) {
        val latestAnswer = findAnswerForStimulus(stimulusUuid)
        if (latestAnswer != null) removeAnswer(latestAnswer)
    }

    /**
     * Replaces the stimulus state with a copy whose answers lack the first entry.
     */
    fun dropOldestAnswer (stimulusUuid: String) {
        val stimulusState = findStimulusState(stimulusUuid)
        if (stimulusState != null) {
            // drop(1) on an empty list gives an empty list, so a state with no answers is still
            // replaced, with the same empty list.
            val updatedAnswers = stimulusState.answers.drop(1)
            // The copy keeps the old createdAt, so it stays the newest state for this stimulus as
            // long as old was.
            replaceStimulusState(stimulusState, stimulusState.copy(answers = updatedAnswers))
        }
    }

    // FRAGMENTATION
    open fun getDaySession(): AssignedDaySession? {
        return daySession
    }

    override fun setDaySession(daySession: AssignedDaySession?) {
        this.daySession = daySession
    }

    override fun setAnswers(answers: List<AssignedAnswer>) {
        this.answers = answers
    }

    override fun getAnswers(): List<AssignedAnswer>{
        return answers
    }

    open fun findAnswersForStimulus(stimulusUuid: String): List<AssignedAnswer> {
        return getAnswers().filter { answer -> answer.stimulusUuid == stimulusUuid }
    }

    open fun findAnswerForStimulus(stimulusUuid: String): AssignedAnswer? {
        val list = findAnswersForStimulus(stimulusUuid)
        // The first match in list order, not the newest by time.
        return list.firstOrNull()
    }

    // Stimulus Store
    override fun getStimulusStates(): List<AssignedDaySessionStimulusState> {
        return stimulusStates
    }

    class StimulusStateCreatedAtComparator : Comparator<AssignedDaySessionStimulusState>{
        override fun compare(
            o1: AssignedDaySessionStimulusState,
            o2: AssignedDaySessionStimulusState): Int {
            // Safe comparison based on createdAt
            return compareValues(o1.createdAt, o2.createdAt)
        }
    }

    class StimulusCreatedAtComparator : Comparator<Stimulus>{
        override fun compare(
            o1: Stimulus,
            o2: Stimulus): Int {
            // Safe comparison based on createdAt
            return compareValues(o1.createdAt, o2.createdAt)
        }
    }


    // CHECKLIST
    override fun getChecklistAnswers(): List<ChecklistAnswer>{
        return checklistAnswers
    }

    override fun setChecklistAnswers(answers: List<ChecklistAnswer>) {
        checklistAnswers = answers
    }

    // RESOLVERS
    fun resolveDaySession(): AssignedDaySession?{
        // Null when no day-session UUID is set or ProtocolStore finds no detailed day session for
        // it.
        val id = getDaySessionUuid() ?: return null
        return findDaySessionDetailed(id)?.assignedDaySession
    }

    open fun resolveAssignedSessions(): List<AssignedSessionDetailed> {
        val id = getDaySessionUuid()

        // Both a missing UUID and a missing detailed day session end as an empty list, so callers
        // never get null.
        return if (id != null) {
            findDaySessionDetailed(id)?.assignedSessions
        } else {
            null
        } ?: emptyList()
    }

    open fun resolveStimulusStates(): List<AssignedDaySessionStimulusState>{
        val id = getDaySessionUuid()
        return if (id != null) {
            findDaySessionDetailed(id)?.assignedDaySessionStimulusStates
        } else {
            null
        } ?: emptyList()
    }

    open fun findSessionByUuid(uuid: String): AssignedSession? {
        return sessions.find { it.uuid == uuid }
    }

    fun findCurrentSession(): AssignedSession? {
        val sessionUuid = getSessionUuid()

        // Matches on the nested assignedSession's uuid; if sessionUuid is null, no session matches
        // and the result is null.
        return resolveAssignedSessions().firstOrNull {
            it.assignedSession.uuid == sessionUuid
        }?.assignedSession
    }

    override fun currentSession(): AssignedSession? {
        val uuid = getSessionUuid()
        return if (uuid != null) {
            // Locally created sessions win over the ones resolved from the day session; with no
            // session UUID set, the result is null.
            findSessionByUuid(uuid) ?: findCurrentSession()
        } else null
    }

    override fun currentDaySession(): AssignedDaySession? {
        // A day session set through setDaySession or createDaySession wins over the one resolved
        // from ProtocolStore.
        return getDaySession() ?: resolveDaySession()
    }

    open fun resolveStimuli(): List<Stimulus> {

        // Each protocol stimulus is swapped for the newest local stimulus with the same uuid, if
        // there is one.
        val latestFirst = getProtocolStimuli()
            .map { findLatestStimulus(it.uuid) ?: it }

        val latestBottom = getStimuli()

        // distinctBy keeps the first occurrence, so the already swapped protocol entries beat
        // later local ones. A null isActive counts as active, and the result is sorted by
        // createdAt with nulls first.
        return (latestFirst + latestBottom)
            .distinctBy { it.uuid }
            .filter { it.isActive ?: true }
            .sortedWith(StimulusCreatedAtComparator())
    }

    open fun resolveLatestStimulusStates(): List<AssignedDaySessionStimulusState> {
        // Stimuli that have neither a local nor a remote state are dropped by mapNotNull, so the
        // result holds at most one state per stimulus.
        return resolveStimuli().mapNotNull { stimulus ->
            // Prefer the in-memory state; fall back to the latest remote one
            findLatestStimulusState(stimulus.uuid) ?: resolveStimulusStates()
                .filter { it.stimulusUuid == stimulus.uuid }
                .maxByOrNull { it.createdAt }
        }
            .sortedWith(StimulusStateCreatedAtComparator())
    }

    fun findStimulus(uuid: String): Stimulus?{
        return resolveStimuli().firstOrNull { it.uuid == uuid }
    }

    open fun findLatestStimulus(stimulusUuid: String): Stimulus? {
        // Only entries with a non-null createdAt are kept, so the !! below cannot throw; if no
        // entry matches, the result is null.
        return getStimuli().filter { it.uuid == stimulusUuid && it.createdAt != null }
            .maxByOrNull { it.createdAt!! }
    }

    override fun findStimulusState(stimulusUuid: String): AssignedDaySessionStimulusState? {
        // Goes through the merged view, so the state can come from the local list or from the day
        // session.
        return resolveLatestStimulusStates().filter {
            it.stimulusUuid == stimulusUuid }
            .maxByOrNull { it.createdAt }
    }

    open fun findLatestStimulusState(stimulusUuid: String):
            AssignedDaySessionStimulusState? {
        return getStimulusStates().filter { it.stimulusUuid == stimulusUuid }
            .maxByOrNull { it.createdAt }
    }

    // HELPERS
    fun filterSessionsByStage(stageId: Long): List<AssignedSession> {
        return sessions.filter { it.stageId == stageId }
    }

    fun filterSessionsByDaySession(stageId: Long, daySessionUuid: String)
    : List<AssignedSession> {
        val stageSessions = filterSessionsByStage(stageId)
        return stageSessions.filter { it.assignedDaySessionUuid == daySessionUuid }
    }

    fun findLatestSessionIndex(stageId: Long, daySessionUuid: String): Long? {
        // Looks only at the local sessions list; if no session matches, the result is null.
        return filterSessionsByDaySession(stageId, daySessionUuid).maxByOrNull { it.index }?.index
    }

    override fun resolveNextIndex(stageId: Long, daySessionUuid: String): Long? {
        // A missing index on either side counts as 0. For example, local indices 2 and 5 with no
        // remote index give maxOf(5, 0) = 5, and createSession then uses 6.
        val localIndex = findLatestSessionIndex(stageId, daySessionUuid) ?: 0L

        val remoteIndex = super.resolveNextIndex(stageId, daySessionUuid) ?: 0L

        return maxOf(localIndex, remoteIndex)
    }

    open fun handleAnswer (stageId: Long, stimulusUuid: String) {
        throw NullPointerException()
    }

    /**
     * Creates a new [AssignedSession] inside [sessions] list.
     */
    fun createSession(sessionUuid: String) {
        // Needs a stage ID, a detailed stage for it, and a day-session UUID; if any is missing, it
        // throws and nothing is added.
        val stageId = getStageId() ?: throw IllegalArgumentException("Required value was null.")
        val assignedProtocolDetailed = findStageDetailed(stageId.toLong())
            ?: throw IllegalArgumentException("Required value was null.")
        val stage = assignedProtocolDetailed.assignedStage

        val dayUuid = getDaySessionUuid() ?: throw IllegalArgumentException("Required value was null.")

        // With at least one prior session, the new index is one past the highest; with none,
        // resolveNextIndex still returns 0 here, so the first session gets index 1.
        val index = resolveNextIndex(stageId.toLong(), dayUuid)?.plus(1) ?: 0L

        val newSession = createAssignedSessionUiModel (
            assignedProtocolId = stage.protocolId,
            assignedStageId = stage.stageId,
            assignedDaySessionUuid = dayUuid,
            uuid = sessionUuid,
            stageId = stage.id,
            index = index,
            createdAt = OffsetDateTime.now(getTimeZoneId()),
            updatedAt = OffsetDateTime.now(getTimeZoneId())
        )
        addSession(newSession)
    }

    override fun recordAnswer(stageId: Long, stimulusUuid: String){
        // handleAnswer runs first; if it throws, no stimulus state is recorded.
        handleAnswer(stageId, stimulusUuid)
        recordStimulusState(stageId, stimulusUuid)
    }

    fun recordStimulusState(answer: Long, stimulusUuid: String){
        val assignedProtocolDetailed = getCurrentStageDetailed()
            ?: throw IllegalArgumentException("Required value was null.")
        val assignedProtocol = assignedProtocolDetailed.assignedStage
        val dayUuid = getDaySessionUuid()
            ?: throw IllegalArgumentException("Required value was null.")
        // The stimulus must appear in resolveStimuli, which leaves out inactive ones, or the call
        // throws before any state is written.
        val stimulusGlobalUuid = findStimulus(stimulusUuid)?.globalUuid
            ?: throw IllegalArgumentException("Required value was null.")

        val action = findStimulusState(stimulusUuid)

        val createdAt = OffsetDateTime.now(getTimeZoneId())

        val answerList = listOf(answer)

        // An existing state is not replaced. A copy with the answer appended and a fresh createdAt
        // is added next to it, so later lookups pick the copy. For example, answers [3] plus
        // answer 7 give a new state with [3, 7].
        if (action != null) {
            val updated = action.copy(
                answers = action.answers + answer,
                createdAt = createdAt
            )
            addStimulusState(updated)
        } else {
            // With no earlier state, a new one starts with just this answer.
            val newState = createAssignedDaySessionStimulusStateUiModel(
                assignedProtocolId = assignedProtocol.protocolId,
                assignedStageId = assignedProtocol.stageId,
                globalStimulusUuid = stimulusGlobalUuid,
                stimulusUuid = stimulusUuid,
                dsUuid = dayUuid,
                answers = answerList,
                createdAt = createdAt
            )
            addStimulusState(newState)
        }
    }

    /**
     * Creates a new [AssignedDaySession] for the current stage and stores it.
     */
    fun createDaySession(sessionUuid: String) {
        val stageId = getStageId() ?: throw IllegalArgumentException("Required value was null.")
        // First look up the assigned stage for the current stage ID
        val assignedProtocolDetailed = findStageDetailed(stageId.toLong())
            ?: throw IllegalArgumentException("Required value was null.")
        // Then, get stage itself
        val stage = assignedProtocolDetailed.assignedStage

        // The date is taken in the stored zone, so near midnight it can differ from the device's
        // local date.
        val date = LocalDate.now(getTimeZoneId())

        createAssignedDaySessionUiModel(
            assignedProtocolId = stage.protocolId,
            assignedStageId = stage.id,
            uuid = sessionUuid,
            date = date
        ).let {
            // Only the day session object is stored; daySessionUuid stays unchanged, so
            // createSession and the resolvers still need setDaySessionUuid.
            setDaySession(it)
        }
    }

    override fun setDaySessionUuid(uuid: String?) {
        daySessionUuid = uuid
    }

    open fun getDaySessionUuid(): String? {
        return daySessionUuid
    }
}
