/*
 * Records one finished generalization session for an assigned protocol and its stage. The
 * interactor's doExecute takes a Params bundle of domain models, turns each into a data entity
 * through its injected mappers, and writes it through ProtocolRepository. The protocol row is
 * written first. Then come the day session, the session, the VCD session with its blocks and
 * state, the stimuli, the group states and the stage state. Last, the day's mensuration is
 * recomputed. The private helpers each pair one mapper with one repository call, so reads return
 * domain models and writes take them.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import org.threeten.bp.OffsetDateTime
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedGroupState
import online.solvomex.data.protocol.model.AssignedProtocol
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.data.protocol.model.AssignedSessionStageState
import online.solvomex.data.protocol.model.AssignedStimulus
import online.solvomex.data.protocol.model.AssignedVCDSession
import online.solvomex.data.protocol.model.AssignedVCDSessionBlock
import online.solvomex.data.protocol.model.AssignedVCDSessionState
import online.solvomex.domain.common.protocol.model.AssignedDaySession as DomainModelAssignedDaySession
import online.solvomex.domain.common.protocol.model.AssignedGroupState as DomainModelAssignedGroupState
import online.solvomex.domain.common.protocol.model.AssignedProtocol as DomainModelAssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedSession as DomainModelAssignedSession
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState as DomainModelAssignedSessionStageState
import online.solvomex.domain.common.protocol.model.AssignedStimulus as DomainModelAssignedStimulus
import online.solvomex.domain.common.protocol.model.AssignedVCDSession as DomainModelAssignedVCDSession
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock as DomainModelAssignedVCDSessionBlock
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionState as DomainModelAssignedVCDSessionState

/**
 * Each mapper converts in one direction only; a read needs an entity-to-model mapper and a write
 * needs a model-to-entity one.
 */
class SaveGeneralizationSession constructor(
    dispatcherProvider: DispatcherProvider,
    private val processScope: CoroutineScope,
    private val protocolRepository: ProtocolRepository,

    private val assignedDaySessionEntityToAssignedDaySessionModelMapper: Mapper<AssignedDaySession, DomainModelAssignedDaySession>,
    private val assignedDaySessionModelToAssignedDaySessionEntityMapper: Mapper<DomainModelAssignedDaySession, AssignedDaySession>,
    private val assignedGroupStateModelToAssignedGroupStateEntityMapper: Mapper<DomainModelAssignedGroupState, AssignedGroupState>,
    private val assignedProtocolEntityToAssignedProtocolModelMapper: Mapper<AssignedProtocol, DomainModelAssignedProtocol>,
    private val assignedProtocolModelToAssignedProtocolEntityMapper: Mapper<DomainModelAssignedProtocol, AssignedProtocol>,
    private val assignedSessionModelToAssignedSessionEntityMapper: Mapper<DomainModelAssignedSession, AssignedSession>,
    private val assignedSessionStageStateModelToAssignedSessionStageStateEntityMapper: Mapper<DomainModelAssignedSessionStageState, AssignedSessionStageState>,
    private val assignedStimulusModelToAssignedStimulusEntityMapper: Mapper<DomainModelAssignedStimulus, AssignedStimulus>,
    private val assignedVCDSessionBlockModelToAssignedVCDSessionBlockEntityMapper: Mapper<DomainModelAssignedVCDSessionBlock, AssignedVCDSessionBlock>,
    private val assignedVCDSessionModelToAssignedVCDSessionEntityMapper: Mapper<DomainModelAssignedVCDSession, AssignedVCDSession>,
    private val assignedVCDSessionStateToAssignedVCDSessionStateEntityMapper: Mapper<DomainModelAssignedVCDSessionState, AssignedVCDSessionState>,
    private val getStimulusByUuid: GetStimulusByUuid,
    private val updateDayMensurationUseCase: UpdateDayMensuration,
) : Interactor<SaveGeneralizationSession.Params>() {

    // Plus merges the two contexts, so work keeps the job of processScope but runs on the io
    // dispatcher supplied by dispatcherProvider.
    private val coroutineScope = processScope + dispatcherProvider.io
    override fun getScope(): CoroutineScope = coroutineScope

    // Calls run one after another with no rollback here. If a later step throws, rows written by
    // earlier steps stay as they are.
    override suspend fun doExecute(params: Params) {
        // The local date of the start offset is kept as the session date. It dates a new day
        // session and keys the mensuration update, so a session crossing midnight counts on the
        // day it began.
        val sessionDate = params.sessionStartedAt.toLocalDate()

        // A missing protocol makes checkNotNull throw IllegalStateException before anything is
        // written.
        val assignedProtocol = checkNotNull(getAssignedProtocol(params.assignedProtocolId))

        // Update the protocol's status and last session date
        assignedProtocol.copy(
            statusId = 2,
        ).apply {
            // This write happens on every call, whether or not the day session below already
            // exists.
            saveAssignedProtocol(this)
        }

        // Reuse the VCD session's day session or create a new one
        val assignedDay =
            params.assignedVCDSession.assignedDaySessionUuid?.let { getAssignedDaySession(it) }
                ?: run {
                    // This branch runs when the VCD session has no day session uuid, and also when
                    // it has one but no row matches it.
                    val newDaySession = DomainModelAssignedDaySession(
                        uuid = UUID.randomUUID().toString(),
                        protocolId = assignedProtocol.protocolId,
                        assignedStageId = params.assignedStageState.assignedStageId,
                        date = sessionDate,
                    )
                    // The insert returns the new row id, which is copied into the returned model
                    // below so assignedDay carries it.
                    val nextId = saveAssignedDaySession(newDaySession)

                    assignedProtocol.copy(
                        statusId = 2,
                    ).apply {
                        // The protocol is saved a second time, with the same status, only when a
                        // new day session was created.
                        saveAssignedProtocol(this)
                    }
                    newDaySession.copy(id = nextId)
                }

        // The new session goes after the last session of the day. If the last index is 3, this
        // session gets 4. If the day has none, or the repository reports a non-success result, it
        // gets 0.
        val sessionOrder =
            getMaxSessionOrder(assignedDay.uuid)
                ?.let { it + 1 }
                ?: 0L

        // The session is saved as completed, with both timestamps taken from params and its uuid
        // set by the caller.
        DomainModelAssignedSession(
            assignedStageId = params.assignedStageState.assignedStageId,
            assignedDaySessionUuid = assignedDay.uuid,
            index = sessionOrder,
            startedAt = params.sessionStartedAt,
            finishedAt = params.sessionFinishedAt,
            uuid = params.sessionUuid,
            protocolId = assignedProtocol.protocolId,
            phaseId = params.phaseId,
            stageId = params.stageId,
            isCompleted = true,
        ).apply {
            // The insert's returned id goes only into the copy below. The stimuli later link to
            // the session by uuid.
            val sessionId = saveAssignedSession(this)
            val assignedSessionSaved = this.copy(id = sessionId)

            // Counts come from the full block list, not only the selected blocks. With 5 blocks, 2
            // marked prompt and 1 marked himself, the counts are 5, 2 and 1. A block with both
            // flags adds to both counts.
            params.assignedVCDSessionBlock.also { blocks ->
                params.assignedVCDSession.copy(
                    assignedDaySessionUuid = assignedDay.uuid,
                    totalCount = blocks.size.toLong(),
                    promptCount = blocks.count { it.isPrompt }.toLong(),
                    himselfCount = blocks.count { it.isHimself }.toLong(),
                ).apply {
                    // The VCD session is repointed to the day session resolved above, so a newly
                    // created day session replaces a missing or unmatched uuid.
                    saveAssignedVCDSession(this)
                }

                // All blocks are saved unchanged, in the order given.
                saveAssignedVCDSessionBlocks(*blocks.toTypedArray())

                // The state is saved as given; its blockIndexes also drive the stimulus filter
                // below.
                saveAssignedVCDSessionState(params.assignedVCDSessionState)

                // One assigned stimulus per block selected in the session state
                params.assignedVCDSessionBlock.filter {
                    // The match is on each block's own index value, not its list position. With
                    // blocks indexed 0, 1 and 2 and blockIndexes [0, 2], two stimuli are built.
                    // Repeats in blockIndexes add nothing.
                    params.assignedVCDSessionState.blockIndexes.contains(it.index)
                }.map {
                    // If a block's target stimulus cannot be found, requireNotNull throws
                    // IllegalArgumentException, after the protocol, session and VCD rows are
                    // already written.
                    requireNotNull(getStimulusByUuid(GetStimulusByUuid.Params(it.targetStimulusUuid)))
                        .let { target ->
                            DomainModelAssignedStimulus(
                                phaseId = params.phaseId,
                                stageId = params.stageId,
                                protocolId = assignedProtocol.protocolId,
                                assignedStageId = params.assignedStageState.assignedStageId,
                                assignedSessionUuid = assignedSessionSaved.uuid,
                                stimulusId = target.id,
                                stimulusUuid = target.uuid,
                                answerId = it.answerId,
                            )
                        }
                }.toTypedArray().apply {
                    // When no block is selected, this is called with an empty array.
                    saveAssignedStimuli(*this)
                }

                // Group states and the stage state are saved as given, with no fields filled in
                // here.
                saveAssignedGroupStates(*params.groupStates.toTypedArray())
                saveAssignedSessionStageState(params.assignedStageState)

                // Runs last, so the mensuration for the stage and session date is computed after
                // every row of this session is written.
                updateDayMensurationUseCase(
                    UpdateDayMensuration.Params(
                        assignedStageId = params.assignedStageState.assignedStageId,
                        date = sessionDate,
                    )
                )
            }

        }
    }


    // Caller-supplied inputs. The stage state's assignedStageId is copied into the day session,
    // the session and every stimulus, and stageId and phaseId go to the session and the stimuli.
    data class Params(
        val assignedProtocolId: Long,
        val assignedStageState: DomainModelAssignedSessionStageState,
        val assignedVCDSession: DomainModelAssignedVCDSession,
        val assignedVCDSessionBlock: List<DomainModelAssignedVCDSessionBlock>,
        val assignedVCDSessionState: DomainModelAssignedVCDSessionState,
        val groupStates: List<DomainModelAssignedGroupState>,
        val sessionStartedAt: OffsetDateTime,
        val sessionFinishedAt: OffsetDateTime,
        val sessionUuid: String,
        val stageId: Long,
        val phaseId: Long,
    )


    // The repository returns a wrapper, and only its assignedProtocol field is mapped. A null
    // lookup yields null.
    private suspend fun getAssignedProtocol(protocolId: Long): DomainModelAssignedProtocol? {
        return protocolRepository.getAssignedProtocolById(protocolId)?.let {
            assignedProtocolEntityToAssignedProtocolModelMapper.map(it.assignedProtocol)
        }
    }

    // The model is mapped to an entity before saving.
    private suspend fun saveAssignedProtocol(protocol: DomainModelAssignedProtocol) {
        protocolRepository.saveAssignedProtocol(assignedProtocolModelToAssignedProtocolEntityMapper.map(protocol))
    }

    // Null when no day session has the uuid, which makes the caller create a new one.
    private suspend fun getAssignedDaySession(uuid: String): DomainModelAssignedDaySession? {
        return protocolRepository.getAssignedDaySessionByUuid(uuid)?.let {
            assignedDaySessionEntityToAssignedDaySessionModelMapper.map(it)
        }
    }

    // Any result that is not DataResult.Success, or whose data is null, gives null. An error and
    // an empty day are treated alike.
    private suspend fun getMaxSessionOrder(dayUuid: String): Long? {
        return (protocolRepository.getLastAssignedSession(dayUuid) as? DataResult.Success)?.data?.index
    }

    // Returns the id the repository gives the inserted row.
    private suspend fun saveAssignedDaySession(assignedDaySession: DomainModelAssignedDaySession): Long {
        return protocolRepository.insertAssignedDaySession(
            assignedDaySessionModelToAssignedDaySessionEntityMapper.map(
                assignedDaySession
            )
        )
    }

    // Returns the id of the inserted session row.
    private suspend fun saveAssignedSession(assignedSession: DomainModelAssignedSession): Long {
        return protocolRepository.insertAssignedSession(
            assignedSessionModelToAssignedSessionEntityMapper.map(
                assignedSession
            )
        )
    }

    // Nothing is returned, unlike the day session and session inserts.
    private suspend fun saveAssignedVCDSession(assignedVCDSession: DomainModelAssignedVCDSession) {
        protocolRepository.insertAssignedVcdSession(
            assignedVCDSessionModelToAssignedVCDSessionEntityMapper.map(
                assignedVCDSession
            )
        )
    }

    // The mapped list is passed as one array argument, not spread into a vararg.
    private suspend fun saveAssignedVCDSessionBlocks(vararg blocks: DomainModelAssignedVCDSessionBlock) {
        protocolRepository.saveAssignedVcdBlocks(
            assignedVCDSessionBlockModelToAssignedVCDSessionBlockEntityMapper.mapList(
                blocks.toList()
            ).toTypedArray()
        )
    }

    // A single state object is mapped and saved.
    private suspend fun saveAssignedVCDSessionState(assignedVCDSessionState: DomainModelAssignedVCDSessionState) {
        protocolRepository.saveAssignedVcdSessionState(
            assignedVCDSessionStateToAssignedVCDSessionStateEntityMapper.map(
                assignedVCDSessionState
            )
        )
    }

    // The entity is mapped first and then saved inside apply.
    private suspend fun saveAssignedSessionStageState(assignedSessionStageState: DomainModelAssignedSessionStageState) {
        assignedSessionStageStateModelToAssignedSessionStageStateEntityMapper.map(assignedSessionStageState).apply {
            protocolRepository.saveAssignedStageState(this)
        }
    }

    // The repository's update call receives the mapped stimuli spread as varargs, one entity per
    // selected block.
    private suspend fun saveAssignedStimuli(vararg assignedStimuli: DomainModelAssignedStimulus) {
        protocolRepository.updateAssignedStimuli(
            *assignedStimulusModelToAssignedStimulusEntityMapper.mapList(
                assignedStimuli.toList()
            ).toTypedArray()
        )
    }


    // Group states are mapped as a list and handed over as one array, in the order given.
    private suspend fun saveAssignedGroupStates(vararg assignedGroupStates: DomainModelAssignedGroupState) {
        protocolRepository.saveAssignedGroupStates(
            assignedGroupStateModelToAssignedGroupStateEntityMapper.mapList(
                assignedGroupStates.toList()
            ).toTypedArray()
        )
    }
}
