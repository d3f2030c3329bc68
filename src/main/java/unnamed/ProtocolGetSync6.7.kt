/*
 * Converts the stimulus states of an assigned DTT protocol response into local day-session
 * stimulus state records and saves them. The protocol and client are loaded first. The phases are
 * then flattened into triples of phase SId, global stimulus uuid and state, with checklist answer
 * SIds swapped for local ids. Each triple is resolved against local phases, assigned stages, day
 * sessions and stimuli, and a record is built from it. Every lookup goes through requireNotNull,
 * so any missing local row throws IllegalArgumentException and stops the run before anything is
 * saved.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.api.model.dtt.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.createAssignedDTTDaySessionStimulusState

// Synchronization of assigned DTT protocols.
class ProtocolGetSync6 constructor(
    val authManager: AuthManager,
    val protocolRepository: ProtocolRepository2,
    val checklistDao: ChecklistDao,
    val deleteGlobalStimuliByProtocolExceptSIds: DeleteGlobalStimuliByProtocolExceptSIds,
    val deletePhasesByProtocolExceptSIds: DeletePhasesByProtocolExceptSIds,
    val answerStore: AnswerStore,
    val deleteStimuliByPhaseExceptDescriptions: DeleteStimuliByPhaseExceptDescriptions,
    val checklistCache: ChecklistCache,
    val getAssignedDaySessionByAssignedStageAndDate: GetAssignedDaySessionByAssignedStageAndDate,
    val getAssignedStageByStage: GetAssignedStageByStage,
    val attemptFetcher: AttemptFetcher,
    val checklistFetcher: ChecklistFetcher,
    val saveChecklists: SaveChecklists,
    val syncClock: SyncClock,
    val getGlobalStimulusByUuid: GetGlobalStimulusByUuid,
    val getIntervalByPhaseAndType: GetIntervalByPhaseAndType,
    val getIntervalTypeBySId: GetIntervalTypeBySId,
    val getProtocolBySIdUseCase: GetProtocolBySId,
    val getPhaseBySId: GetPhaseBySId,
    val getStageBySId: GetStageBySId,
    val getStimulusByPhaseAndGlobalUuid: GetStimulusByPhaseAndGlobalUuid,
    val saveAssignedDaySessions: SaveAssignedDaySessions,
    val saveAssignedDaySessionStimulusStates: SaveAssignedDaySessionStimulusStates,
    val daySessionStimulusStateSaver: DaySessionStimulusStateSaver,
    val saveAssignedProtocol: SaveAssignedProtocol,
    val saveAssignedProtocolStatus: SaveAssignedProtocolStatus,
    val saveAssignedStages: SaveAssignedStages,
    val answerSaver: AnswerSaver,
    val saveDayMensurationUseCase: SaveDayMensurationUseCase
) : BaseUseCase() {

    // The client is used only for its time zone, which stamps each record; assignedDaySId is used
    // only to look up checklist answers.
    suspend fun saveAssignedDTTDaySessionStimulusStates(
        protocolSId: Long,
        assignedDaySId: Long,
        clientId: Long,
        phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {

        val protocol = requireNotNull(getProtocolBySId(protocolSId))
        val client = requireNotNull(syncClock.fetchClient(params = SyncClock.GetClientParams(clientId)))

        // Each state gets its checklist answer SIds replaced by local checklist answer ids and is
        // tagged with the phase SId and the global uuid of its stimulus.
        val stimulusStates = phases.map { assignedPhase ->
            assignedPhase.stimuli.mapNotNull { stimuli ->
                stimuli.states?.let {
                    // States that are empty or null add nothing: null skips the let block and
                    // empty returns null, so mapNotNull drops that stimulus either way.
                    if (it.isEmpty()) {
                        return@mapNotNull null
                    }
                    // Null answers stay null after the copy. A single answer SId with no local
                    // match throws and aborts the whole sync.
                    it.map { state ->
                        stimuli.globalUuid to state.copy(
                            answers = state.answers?.map { checklistAnswerSId ->
                                requireNotNull(
                                    attemptFetcher(
                                        AttemptFetcher.Params(
                                            assignedDaySId = assignedDaySId,
                                            checklistAnswerSid = checklistAnswerSId
                                        )
                                    )
                                ).id
                            }
                        )
                    }
                }
            }.flatten().map { (globalUuid, state) ->
                Triple(assignedPhase.id, globalUuid, state)
            }
        }.flatten()

        // For example, a phase with one stimulus holding two states and another phase whose
        // stimulus has null states give two triples, so two records are built.
        val states =
            stimulusStates.map { (phaseSId, globalUuid, assignedPhaseStimulusState) ->
                val phase = requireNotNull(getPhaseBySId(GetPhaseBySId.Params(phaseSId)))
                // The stage id comes from the locally stored phase, not from the response.
                val assignedStage = requireNotNull(getAssignedStageByStage(GetAssignedStageByStage.Params(phase.stageId)))
                // The date text must be an ISO yyyy-MM-dd date, or parse throws
                // DateTimeParseException; it selects the assigned day session for this stage.
                val date = LocalDate.parse(assignedPhaseStimulusState.date)
                val assignedDaySession = requireNotNull(
                    getAssignedDaySessionByAssignedStageAndDate(
                        GetAssignedDaySessionByAssignedStageAndDate.Params(
                            assignedStageId = assignedStage.id,
                            date = date
                        )
                    )
                )
                // The stimulus is matched within the local phase by global uuid, and its own
                // globalUuid must also be non-null below.
                val stimulus = requireNotNull(
                    getStimulusByPhaseAndGlobalUuid(
                        GetStimulusByPhaseAndGlobalUuid.Params(
                            phaseId = phase.id,
                            globalUuid = globalUuid
                        )
                    )
                )
                // The timestamp is the current time at the client's offset, not a value from the
                // response.
                createAssignedDTTDaySessionStimulusState(
                    protocolId = protocol.id,
                    stageUuid = assignedStage.stageId,
                    phaseUuid = phase.id,
                    stimulusUuid = stimulus.uuid,
                    globalStimulusUuid = requireNotNull(stimulus.globalUuid),
                    assignedDaySessionUuid = assignedDaySession.uuid,
                    stimulusSessionIndex = stimulus.fieldIndex,
                    answers = assignedPhaseStimulusState.answers,
                    totalCount = assignedPhaseStimulusState.totalCount,
                    himselfCount = assignedPhaseStimulusState.himselfCount,
                    isMastered = assignedPhaseStimulusState.isMastered,
                    timestamp = OffsetDateTime.now(client.timeZone)
                )
            }

        // All records are saved together in one call, and only after every lookup above has
        // succeeded.
        saveStimulusStates(*states.toTypedArray())
    }
}
