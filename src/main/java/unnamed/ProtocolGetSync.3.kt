/*
 * Turns a server response for an assigned protocol into domain models and saves them through the
 * injected save use cases. Each public method first resolves local records by server id (protocol,
 * client, phase, stage, assigned protocol or assigned stage). If any lookup returns null,
 * requireNotNull throws IllegalArgumentException and that call saves nothing. Each method then
 * builds objects with the create* factories and hands them to a small save method that wraps one
 * use case. No state is shared between calls, but saveAssignedStages and saveAssignedDaySessions
 * only succeed once their lookups can find the assigned protocol and assigned stages, so whatever
 * stores those must run first.
 */
package unnamed

import org.threeten.bp.LocalDate
import java.util.UUID
import javax.inject.Inject
import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.data.protocol.api.model.dtt.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.AssignedDaySession
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.createAssignedDaySession
import online.solvomex.domain.common.protocol.model.createAssignedProtocol
import online.solvomex.domain.common.protocol.model.createAssignedProtocolStatus
import online.solvomex.domain.common.protocol.model.createAssignedStage

class ProtocolGetSync @Inject constructor(
    private val assignedProtocolStore: AuthManager,
    private val apiClient: ProtocolRepository,
    private val stimulusDescriptionRepository: ChecklistDao,
    private val stageReinforcerRepository: DeleteGlobalStimuliByProtocolExceptSIds,
    private val deleteGlobalStimuliByProtocolExceptSIds: DeletePhasesByProtocolExceptSIds,
    private val observeDataCaptureCloseDate: AnswerStore,
    private val checklistQuestionCache: DeleteStimuliByPhaseExceptDescriptions,
    private val protocolRepository: ChecklistCache,
    private val assignedProtocolRepository: AssignedProtocolStore,
    private val getAssignedProtocolBySId: GetAssignedProtocolBySId,
    private val assignedStageCache: GetAssignedStageByStage,
    private val assignedDaySessionRepository: AttemptFetcher,
    private val stimulusRuleRepository: ChecklistFetcher,
    private val assignmentRepository: SaveChecklists,
    private val fetchClientUseCase: FetchClient,
    private val assignedDayRepository: GetGlobalStimulusByUuid,
    private val assignedProtocolDiff: GetIntervalByPhaseAndType,
    private val assignedStageDiff: GetIntervalTypeBySId,
    private val claimedSessionRepository: GetProtocolBySId,
    private val phaseRepository: GetPhaseBySId,
    private val stageRepository: GetStageBySId,
    private val availableDaySessionRepository: GetStimulusByPhaseAndGlobalUuid,
    private val saveAssignedDaySessionsUseCase: SaveAssignedDaySessions,
    private val assignedStageSync: SaveAssignedProtocol,
    private val assignedProtocolStatusSync: SaveAssignedProtocolStatus,
    private val assignedDaySessionSync: SaveAssignedStages
) : BaseUseCase() {

    suspend fun saveAssignedDaySessions(
        protocolId: Long,
        assignedProtocolId: Long,
        phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {
        // Fails before anything is built if the protocol id has no local record.
        val protocol = requireNotNull(getProtocol(protocolId))
        // The client is looked up by the assigned protocol id; its timeZone decides which date
        // counts as today below.
        val client = requireNotNull(fetchClientUseCase(FetchClient.Params(assignedProtocolId)))
        // Pairs of phase id and session date, taken from the stimulus states and,
        // for phases with last answers, from the client's time zone
        val daySessions: List<Pair<Long, LocalDate>> = buildList {
            // For each phase, collects the distinct dates from every state of every stimulus. For
            // example, phase 7 with state dates D1, D1, D2 yields (7, D1) and (7, D2).
            // LocalDate.parse accepts ISO yyyy-MM-dd and throws DateTimeParseException on anything
            // else.
            addAll(
                phases
                    .map { phase ->
                        phase.stimuli
                            .mapNotNull { stimulus -> stimulus.states.takeIf { it != null } }
                            .flatten()
                            .map { it.date }
                            .distinct()
                            .map {
                                Pair(
                                    first = phase.id,
                                    second = LocalDate.parse(it)
                                )
                            }
                    }
                    .flatten()
            )
            // Adds one pair per phase whose stimuli have at least one last answer, dated today in
            // the client's zone. Null lastAnswers lists are skipped, and empty ones count as no
            // answers.
            addAll(
                phases
                    .mapNotNull { phase ->
                        if (phase.stimuli.mapNotNull { it.lastAnswers }.flatten().isNotEmpty())
                            Pair(
                                first = phase.id,
                                second = LocalDate.now(client.timeZone)
                            )
                        else null
                    }
            )
        }
        // distinct merges pairs repeated across both parts; if phase 7 already has today's date
        // from its states, only one session results. Two phases in the same stage with the same
        // date still give two sessions for that stage.
        val assignedDaySessions: List<AssignedDaySession> = daySessions
            .distinct()
            .map { (phaseId, localDate) ->
                val phase = requireNotNull(
                    phaseRepository(GetPhaseBySId.Params(phaseId))
                )
                // The assigned stage is found through the phase's stageId, and its id, not the
                // stage's, goes into the session.
                val stage = requireNotNull(
                    assignedStageCache(GetAssignedStageByStage.Params(phase.stageId))
                )
                createAssignedDaySession(
                    UUID.randomUUID().toString(),
                    protocol.id,
                    stage.id,
                    localDate
                )
            }
        // The list is spread into varargs and rebuilt into a list in saveSessions; an empty list
        // is still passed to the use case.
        saveSessions(*assignedDaySessions.toTypedArray())
    }

    suspend fun saveSessions(vararg sessions: AssignedDaySession) {
        saveAssignedDaySessionsUseCase(
            SaveAssignedDaySessions.Params(sessions.toList())
        )
    }

    suspend fun saveAssignedProtocol(
        protocolId: Long,
        protocolResponse: AssignedProtocolResponse.AssignedProtocol
    ) {
        val protocol = requireNotNull(getProtocol(protocolId))
        with(protocolResponse) {
            // Nullable server dates stay null through the safe calls. Only the status id is stored
            // here; the status record itself is saved by saveAssignedProtocolStatusResponse.
            val assignedProtocol = createAssignedProtocol(
                id,
                assigneeId,
                assignorId,
                index,
                createdAt.toOffsetDateTime(),
                updatedAt.toOffsetDateTime(),
                deletedAt
                    ?.toOffsetDateTime(),
                beginDate
                    ?.toOffsetDateTime(),
                endDate
                    ?.toOffsetDateTime(),
                status.id,
                protocol.id
            )
            // Saves the model through the injected SaveAssignedProtocol use case.
            persistAssignedProtocol(assignedProtocol)
        }
    }

    suspend fun persistAssignedProtocol(
        assignedProtocol: AssignedProtocol
    ) {
        assignedStageSync.invoke(
            SaveAssignedProtocol.Params(assignedProtocol)
        )
    }

    suspend fun saveAssignedProtocolStatusResponse(
        status: AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus
    ) {
        // Only the id and name of the status are carried over.
        val assignedProtocolStatus =
            createAssignedProtocolStatus(
                status.id,
                status.name
            )
        saveProtocolStatus(assignedProtocolStatus)
    }

    suspend fun saveProtocolStatus(
        assignedProtocolStatus: AssignedProtocolStatus
    ) {
        assignedProtocolStatusSync(
            SaveAssignedProtocolStatus.Params(assignedProtocolStatus)
        )
    }

    suspend fun saveAssignedStages(
        protocolId: Long,
        assignedProtocolId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val protocol = requireNotNull(getProtocol(protocolId))
        // The assigned protocol is found by its server id. Its local id, not assignedProtocolId,
        // links each stage.
        val remoteAssignedProtocol = requireNotNull(
            getAssignedProtocolBySId(GetAssignedProtocolBySId.Params(assignedProtocolId))
        )
        val assignedStages = stages
            .map { remoteStage ->
                val stage = requireNotNull(
                    stageRepository(GetStageBySId.Params(remoteStage.id))
                )
                // The index comes from the local stage rather than the response, and the fourth
                // argument is fixed at 1L for every stage.
                createAssignedStage(
                    protocol.id,
                    remoteAssignedProtocol.id,
                    stage.id,
                    1L,
                    stage.index
                )
            }
        // Like saveSessions, this wraps the whole list in one save call, even when it is empty.
        saveStages(*assignedStages.toTypedArray())
    }

    suspend fun saveStages(vararg stages: AssignedStage) {
        assignedDaySessionSync(
            SaveAssignedStages.Params(stages.toList())
        )
    }
}
