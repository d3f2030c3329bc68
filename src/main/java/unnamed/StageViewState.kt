package unnamed

import online.solvomex.domain.common.auth.model.AuthState
import online.solvomex.domain.common.user.model.ClientDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus
import online.solvomex.ui.screen.common.protocol.model.Stimulus
import org.threeten.bp.ZoneId

/**
 * The simple stage screen's state (StageViewModel): the assigned protocol as loaded, the session's
 * answers, stimulus states and added stimuli kept until the save, and what is read from them.
 * stageUuid is the day session's uuid and sessionId the session's uuid, as the view model names them.
 */
data class StageViewState(
    val assignedProtocolId: Long,
    val clientId: Long,
    val stageUuid: String,
    val stageId: Long,
    val sessionId: String,
    val isLoading: Boolean = false,
    val assignedProtocolDetailed: AssignedProtocolDetailed? = null,
    val authState: AuthState? = null,
    val checklistAnswers: List<ChecklistAnswer> = emptyList(),
    val client: ClientDetailed? = null,
    val connectionState: ConnectionState? = null,
    val isProtocolRunningExpanded: Boolean = false,
    val stimulusDescription: String = "",
    val stimulusDescriptionValidationErrors: Set<ValidationError> = emptySet(),
    val temporaryAssignedAnswers: List<AssignedAnswer> = emptyList(),
    val temporaryDaySessionStimulusStates: List<AssignedDaySessionStimulusState> = emptyList(),
    val simpleSessionStimulusStates: List<AssignedSimpleSessionStimulusState> = emptyList(),
    val temporaryGlobalStimuli: List<GlobalStimulus> = emptyList(),
    val temporaryStimuli: List<Stimulus> = emptyList(),
    /** Set by ReplaceClientTimeZone from the client's zone; the page reads currentTimeZoneId. */
    val timeZoneId: ZoneId = ZoneId.systemDefault(),
) {
    val currentTimeZoneId: ZoneId get() = client?.client?.timeZone ?: ZoneId.systemDefault()

    val protocolDetailed get() = assignedProtocolDetailed?.protocol

    /** The protocol's version the session started on, sent to the server's check before the save. */
    val protocolVersion: Long get() = protocolDetailed?.protocol?.majorVersion ?: 0L

    val stageDetailed get() = protocolDetailed?.stages?.find { it.stage.id == stageId }

    val currentStageDetailed get() = assignedProtocolDetailed?.assignedStages?.find { it.stage.stage.id == stageId }

    val currentDaySession get() = currentStageDetailed?.assignedDaySessions?.find { it.assignedDaySession.uuid == stageUuid }

    val currentSession get() = currentDaySession?.assignedSessions?.find { it.assignedSession.uuid == sessionId }

    val currentVirtualStage get() = findVirtualStage(stageId, stageUuid)

    fun findVirtualStage(stageId: Long, daySessionUuid: String) =
        assignedProtocolDetailed?.assignedStages?.find { it.stage.stage.id == stageId }?.assignedDaySessions
            ?.find { it.assignedDaySession.uuid == daySessionUuid }?.assignedSimpleVirtualStages?.lastOrNull()

    /** A stage with a generate rule goes on in a virtual stage of the stimuli given its answer. */
    val stageGenerate get() = stageDetailed?.stage?.generate

    val isStageGenerate get() = stageGenerate?.answerId != null && stageGenerate?.checklistId != null

    /** The protocol id that the records added in the session (global stimuli, stimulus states) are stored under. */
    val defaultStageIdOrNull: Long? get() = stageDetailed?.stage?.protocolId

    /** The stage's stimuli and the ones added in this session. */
    val stimuli: List<Stimulus> get() = stageDetailed?.stimuli.orEmpty().map { it.stimulus } + temporaryStimuli

    /** The answers of the stage's checklist, in their order. */
    val stageChecklistAnswers: List<ChecklistAnswer>
        get() = checklistAnswers.filter { it.checklistId == stageDetailed?.stage?.checklistId }.sortedBy { it.index ?: it.id }

    fun findDaySessionStimulusState(stimulusUuid: String) =
        temporaryDaySessionStimulusStates.find { it.stimulusUuid == stimulusUuid }
            ?: currentDaySession?.assignedDaySessionStimulusStates?.find { it.stimulusUuid == stimulusUuid }

    fun findSimpleSessionStimulusState(stimulusUuid: String) = simpleSessionStimulusStates.find { it.stimulusUuid == stimulusUuid }

    /** The answer to take back on an undo: the stimulus's last one in this session. */
    fun findAnswerForStimulus(stimulusUuid: String) = temporaryAssignedAnswers.lastOrNull { it.stimulusUuid == stimulusUuid }

    fun answersOf(stimulusUuid: String) = temporaryAssignedAnswers.filter { it.stimulusUuid == stimulusUuid }

    /** The index the next global stimulus takes in the protocol. */
    fun findNextSessionIdOrNull(): Long? = protocolDetailed?.globalStimuli?.let { (it + temporaryGlobalStimuli).size.toLong() }

    /** The index the next stimulus takes in the stage. */
    fun findCurrentDaySessionIdOrNull(): Long? = stageDetailed?.let { stimuli.size.toLong() }

    fun findGlobalStimulus(description: String) =
        (protocolDetailed?.globalStimuli.orEmpty() + temporaryGlobalStimuli).find { it.description == description }

    // What the page's item state (ItemStateHolder) shows.
    val title: String? get() = stageDetailed?.stage?.title
    val subtitle: String? get() = protocolDetailed?.protocol?.title
    val caption: String? get() = stageDetailed?.stage?.description
    /** The protocol's execution, shown in full while it is expanded. */
    val description: String? get() = protocolDetailed?.protocol?.execution
    val isVisible: Boolean get() = isProtocolRunningExpanded
    val isRestricted: Boolean get() = stageDetailed?.stage?.isClosed == true
    val isAccessGranted: Boolean get() = false
    val primaryItems: List<Stimulus> get() = stimuli
    val secondaryItems: List<AssignedAnswer> get() = temporaryAssignedAnswers
    val note: String get() = stimulusDescription
    val isPinned: Boolean get() = isLoading
}
