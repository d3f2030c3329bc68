/*
 * Records one finished session of an assigned protocol stage through protocolRepository. doExecute
 * runs a fixed sequence: it loads the assigned protocol and stops if it is absent, rewrites its
 * status, then finds or creates the day session for the stage and date. It then inserts a
 * completed session numbered after the day's last one and stores group states, groups, stimuli of
 * destroyed groups and finally the stage state. Each step goes through a small suspend helper that
 * converts between domain models and data entities with the injected mappers.
 */
package unnamed

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import online.solvomex.data.protocol.model.AssignedDaySession as AssignedDaySessionEntity
import online.solvomex.data.protocol.model.AssignedGroupState as AssignedGroupStateEntity
import online.solvomex.data.protocol.model.AssignedProtocol as AssignedProtocolEntity
import online.solvomex.data.protocol.model.AssignedSession as AssignedSessionEntity
import online.solvomex.data.protocol.model.AssignedSessionStageState as AssignedSessionStageStateEntity
import online.solvomex.data.protocol.model.Group as GroupEntity
import online.solvomex.data.protocol.model.GroupStimulus as GroupStimuliEntity
import online.solvomex.data.protocol.model.Interval as IntervalEntity
import online.solvomex.data.protocol.model.IntervalStimulus as IntervalStimulusEntity
import online.solvomex.domain.common.protocol.model.AssignedDaySession
import online.solvomex.domain.common.protocol.model.AssignedGroupState
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedSession
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState
import online.solvomex.domain.common.protocol.model.Group
import online.solvomex.domain.common.protocol.model.GroupStimulus
import online.solvomex.domain.common.protocol.model.Interval
import online.solvomex.domain.common.protocol.model.IntervalStimulus

/**
 * Holds no mutable state of its own; every value a run needs arrives in Params or is read back
 * from protocolRepository.
 */
class SaveGroupState(
    private val dispatcherProvider: DispatcherProvider,
    private val processScope: CoroutineScope,
    private val protocolRepository: ProtocolRepository,
    private val assignedDaySessionEntityToModelMapper: Mapper<AssignedDaySessionEntity, AssignedDaySession>,
    private val assignedDaySessionModelToEntityMapper: Mapper<AssignedDaySession, AssignedDaySessionEntity>,
    private val assignedGroupStateModelToEntityMapper: Mapper<AssignedGroupState, AssignedGroupStateEntity>,
    private val assignedProtocolEntityToModelMapper: Mapper<AssignedProtocolEntity, AssignedProtocol>,
    private val assignedProtocolModelToEntityMapper: Mapper<AssignedProtocol, AssignedProtocolEntity>,
    private val assignedSessionModelToEntityMapper: Mapper<AssignedSession, AssignedSessionEntity>,
    private val assignedSessionStageStateModelToEntityMapper: Mapper<AssignedSessionStageState, AssignedSessionStageStateEntity>,
    private val groupModelToEntityMapper: Mapper<Group, GroupEntity>,
    private val groupStimulusEntityToModelMapper: Mapper<GroupStimuliEntity, GroupStimulus>,
    private val intervalEntityToModelMapper: Mapper<IntervalEntity, Interval>,
    private val intervalStimulusModelToEntityMapper: Mapper<IntervalStimulus, IntervalStimulusEntity>,
    synchronizationRepository: SynchronizationRepository
) : Interactor<SaveGroupState.Params>() {

    /**
     * Adding the io dispatcher to processScope yields a scope with processScope's context whose
     * dispatcher is the one from dispatcherProvider.io(), since the right-hand context element
     * wins.
     */
    override fun getScope(): CoroutineScope = processScope + dispatcherProvider.io()

    override suspend fun doExecute(params: Params) {
        // toLocalDate keeps the date in the session's own offset: a start at 00:30 with offset
        // +03:00 counts for that local day, although in UTC it is 21:30 of the previous day.
        val sessionDate = params.sessionStartedAt.toLocalDate()
        // checkNotNull throws IllegalStateException when no protocol is found, before any write
        // has happened.
        val protocol = checkNotNull(getAssignedProtocol(params.assignedProtocolId))

        // The protocol is written first, keeping every fetched field except its status.
        saveAssignedProtocol(protocol.copy(statusId = 2L))

        // Looking up by assigned stage id and date lets sessions of the same stage on the same
        // date share one day session.
        var assignedDaySession = getAssignedDaySessionByAssignedStageAndDate(
            params.assignedStageState.assignedStageId, sessionDate
        )
        if (assignedDaySession == null) {
            val newDaySession = AssignedDaySession(
                uuid = UUID.randomUUID().toString(),
                protocolId = protocol.protocolId,
                assignedStageId = params.assignedStageState.assignedStageId,
                date = sessionDate
            )
            // The id returned by the insert is copied into the model below, and the random uuid
            // created here is what the session lookup and the new session refer to.
            val assignedDaySessionId = saveAssignedDaySession(newDaySession)
            saveAssignedProtocol(protocol.copy(statusId = 2L))
            assignedDaySession = newDaySession.copy(id = assignedDaySessionId)
        }

        // Sessions of a day session are numbered on from the last stored one, starting at 0
        val lastSessionOrder = getLastSessionOrder(assignedDaySession!!.uuid)
        // If the last stored index is 3, the new session gets 4. getLastSessionOrder also yields
        // null when the repository result is not DataResult.Success, and that case starts at 0
        // too.
        val sessionOrder = lastSessionOrder?.plus(1L) ?: 0L

        var assignedSession = AssignedSession(
            uuid = params.sessionUuid,
            protocolId = protocol.protocolId,
            stageId = params.stageId,
            phaseId = params.phaseId,
            assignedStageId = params.assignedStageState.assignedStageId,
            assignedDaySessionUuid = assignedDaySession!!.uuid,
            index = sessionOrder,
            startedAt = params.sessionStartedAt,
            finishedAt = params.sessionFinishedAt,
            isCompleted = true
        )
        val assignedSessionId = saveAssignedSession(assignedSession)
        assignedSession = assignedSession.copy(id = assignedSessionId)

        // Each list is spread into the vararg helpers, which turn it back into a list for mapping.
        // An empty list still reaches the repository as an empty array.
        saveAssignedGroupStates(*params.groupStates.toTypedArray())

        saveGroups(*params.groups.toTypedArray())

        // Stimuli of destroyed groups are attached to the stage's interval with the lowest type id
        val destroyedGroupUuids = params.groups.filter { it.isDestroyed }.map { it.uuid }
        // minByOrNull returns null for a stage without intervals. On equal typeId it keeps the
        // first interval in list order.
        val firstInterval = getIntervalsByStage(params.stageId).minByOrNull { it.typeId }
        // Without an interval no stimuli are looked up or created, even when groups were
        // destroyed.
        val intervalStimuli: List<IntervalStimulus> = if (firstInterval == null) {
            emptyList()
        } else {
            // With no destroyed groups the repository is still asked, with an empty uuid array.
            getGroupStimuliByGroups(*destroyedGroupUuids.toTypedArray()).map { stimulus ->
                IntervalStimulus(
                    protocolId = protocol.protocolId,
                    phaseId = firstInterval.phaseId,
                    stimulusUuid = stimulus.stimulusUuid,
                    intervalId = firstInterval.id,
                    iterationIndex = 0L,
                    lastSessionAt = sessionDate,
                )
            }
        }
        saveIntervalStimuli(*intervalStimuli.toTypedArray())
        // The stage state is saved last, after every other write of the run.
        saveAssignedSessionStageState(params.assignedStageState)
    }

    /**
     * The mapper runs only when the repository returns an entity; otherwise the result is null.
     */
    suspend fun getAssignedDaySessionByAssignedStageAndDate(stageId: Long, date: LocalDate): AssignedDaySession? =
        protocolRepository.getAssignedDaySessionByStageAndDate(stageId, date)?.let { entity ->
            assignedDaySessionEntityToModelMapper.map(entity)
        }

    /**
     * The repository result wraps the protocol; only its assignedProtocol part is mapped to the
     * domain model.
     */
    suspend fun getAssignedProtocol(id: Long): AssignedProtocol? =
        protocolRepository.getAssignedProtocolById(id).let { entity ->
            entity?.let { assignedProtocolEntityToModelMapper.map(it.assignedProtocol) }
        }

    /**
     * arrayOf(*groups) copies the vararg values into a new array for the repository call.
     */
    suspend fun getGroupStimuliByGroups(vararg groups: String): List<GroupStimulus> =
        groupStimulusEntityToModelMapper.mapList(protocolRepository.getGroupStimuli(arrayOf(*groups)))

    suspend fun getIntervalsByStage(stageId: Long): List<Interval> =
        intervalEntityToModelMapper.mapList(protocolRepository.getIntervalsByStage(stageId))

    /**
     * The safe cast turns every result that is not DataResult.Success, and a Success with null
     * data, into null.
     */
    suspend fun getLastSessionOrder(daySessionUuid: String): Long? =
        (protocolRepository.getLastAssignedSession(daySessionUuid) as? DataResult.Success)?.data?.index

    /**
     * Returns the id the repository gives the inserted row.
     */
    suspend fun saveAssignedDaySession(daySession: AssignedDaySession): Long =
        protocolRepository.insertAssignedDaySession(assignedDaySessionModelToEntityMapper.map(daySession))

    /**
     * Models are mapped as a list and handed over as one array, so the repository gets all states
     * in a single call.
     */
    suspend fun saveAssignedGroupStates(vararg states: AssignedGroupState) {
        protocolRepository.saveAssignedGroupStates(
            assignedGroupStateModelToEntityMapper.mapList(states.toList()).toTypedArray()
        )
    }

    suspend fun saveAssignedProtocol(protocol: AssignedProtocol) {
        protocolRepository.saveAssignedProtocol(assignedProtocolModelToEntityMapper.map(protocol))
    }

    suspend fun saveAssignedSession(session: AssignedSession): Long =
        protocolRepository.insertAssignedSession(assignedSessionModelToEntityMapper.map(session))

    suspend fun saveAssignedSessionStageState(state: AssignedSessionStageState) {
        // The stage state from Params is stored as given; no field of it is changed here.
        protocolRepository.saveAssignedStageState(assignedSessionStageStateModelToEntityMapper.map(state))
    }

    /**
     * Destroyed groups are saved along with the others; doExecute separately collects their uuids
     * for stimulus lookup.
     */
    suspend fun saveGroups(vararg groups: Group) {
        protocolRepository.saveGroups(
            groupModelToEntityMapper.mapList(groups.toList()).toTypedArray()
        )
    }

    suspend fun saveIntervalStimuli(vararg stimuli: IntervalStimulus) {
        protocolRepository.saveIntervalStimuli(
            intervalStimulusModelToEntityMapper.mapList(stimuli.toList()).toTypedArray()
        )
    }

    /**
     * sessionStartedAt gives both the session start and the day-session date. stageId selects the
     * intervals, while assignedStageState.assignedStageId keys the day session and the session's
     * assigned stage.
     */
    data class Params(
        val assignedProtocolId: Long,
        val assignedStageState: AssignedSessionStageState,
        val groups: List<Group>,
        val groupStates: List<AssignedGroupState>,
        val sessionStartedAt: OffsetDateTime,
        val sessionFinishedAt: OffsetDateTime,
        val sessionUuid: String,
        val stageId: Long,
        val phaseId: Long
    )
}
