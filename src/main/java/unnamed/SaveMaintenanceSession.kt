/*
 * Records one finished maintenance session. doExecute loads the assigned protocol and saves it
 * with status id 2, reuses or creates the day session, and numbers the new session after the day's
 * last one. It then stores the session, its stimuli, stimulus states, stage state and interval
 * stimuli, and finally recalculates the day's mensuration. Each private helper maps domain models
 * to data entities, or entities back to models, with the injected mappers, then makes a single
 * protocolRepository call.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus

import online.solvomex.data.protocol.model.AssignedDaySession as AssignedDaySessionEntity
import online.solvomex.data.protocol.model.AssignedProtocol as AssignedProtocolEntity
import online.solvomex.data.protocol.model.AssignedSession as AssignedSessionEntity
import online.solvomex.data.protocol.model.AssignedSessionStageState as AssignedSessionStageStateEntity
import online.solvomex.data.protocol.model.AssignedStimulus as AssignedStimulusEntity
import online.solvomex.data.protocol.model.AssignedStimulusState as AssignedStimulusStateEntity
import online.solvomex.data.protocol.model.IntervalStimulus as IntervalStimulusEntity
import online.solvomex.domain.common.protocol.model.AssignedDaySession
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedSession as AssignedSessionModel
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState as AssignedSessionStageStateModel
import online.solvomex.domain.common.protocol.model.AssignedStimulus as AssignedStimulusModel
import online.solvomex.domain.common.protocol.model.AssignedStimulusState as AssignedStimulusStateModel
import online.solvomex.domain.common.protocol.model.IntervalStimulus as IntervalStimulusModel

class SaveMaintenanceSession(
    private val dispatcherProvider: DispatcherProvider,
    private val processScope: CoroutineScope,
    private val protocolRepository: ProtocolRepository2,
    private val assignedDaySessionEntityToAssignedDaySessionModelMapper: Mapper<AssignedDaySessionEntity, AssignedDaySession>,
    private val assignedDaySessionModelToAssignedDaySessionEntityMapper: Mapper<AssignedDaySession, AssignedDaySessionEntity>,
    private val assignedProtocolEntityToAssignedProtocolModelMapper: Mapper<AssignedProtocolEntity, AssignedProtocol>,
    private val assignedProtocolModelToAssignedProtocolEntityMapper: Mapper<AssignedProtocol, AssignedProtocolEntity>,
    private val assignedSessionModelToAssignedSessionEntityMapper: Mapper<AssignedSessionModel, AssignedSessionEntity>,
    private val assignedStimulusModelToAssignedStimulusEntityMapper: Mapper<AssignedStimulusModel, AssignedStimulusEntity>,
    private val assignedSessionStageStateModelToAssignedSessionStageStateEntityMapper: Mapper<AssignedSessionStageStateModel, AssignedSessionStageStateEntity>,
    private val assignedStimulusStateModelToAssignedStimulusStateEntityMapper: Mapper<AssignedStimulusStateModel, AssignedStimulusStateEntity>,
    private val intervalStimulusModelToIntervalStimulusEntityMapper: Mapper<IntervalStimulusModel, IntervalStimulusEntity>,
    private val updateDayMensurationUseCase: UpdateDayMensuration,
) : Interactor<SaveMaintenanceSession.Params>() {

    /**
     * The returned scope joins processScope's context with the io dispatcher, so doExecute runs on
     * that dispatcher inside processScope's job.
     */
    override fun getScope(): CoroutineScope = processScope + dispatcherProvider.io

    /**
     * A null assignedDaySessionUuid asks for a new day session. Empty lists still reach the
     * repository, as empty arrays.
     */
    data class Params(
        val assignedDaySessionUuid: String?,
        val assignedProtocolId: Long,
        val assignedStageState: AssignedSessionStageStateModel,
        val assignedStimuli: List<AssignedStimulusModel>,
        val assignedStimulusState: List<AssignedStimulusStateModel>,
        val intervalStimuli: List<IntervalStimulusModel>,
        val sessionStartedAt: OffsetDateTime,
        val sessionFinishedAt: OffsetDateTime,
        val sessionUuid: String,
        val stageId: Long,
        val phaseId: Long,
    )

    override suspend fun doExecute(params: Params) {
        /**
         * The local date keeps the start time's own offset, so a session that crosses midnight is
         * filed under the day it started. The same date is used for a new day session and for the
         * mensuration update.
         */
        val sessionDate = params.sessionStartedAt.toLocalDate()
        /**
         * If the protocol is missing, checkNotNull throws IllegalStateException before anything is
         * written. Otherwise the protocol is saved with status id 2 before any day-session work.
         */
        val protocol = checkNotNull(
            getAssignedProtocol(params.assignedProtocolId)?.copy(
                statusId = 2L
            )?.also {
                updateProtocol(it)
            }
        )
        /**
         * The elvis covers both a null uuid and a uuid the repository cannot find, so an unknown
         * uuid also leads to a new day session with a fresh random uuid.
         */
        val assignedDaySession = (params.assignedDaySessionUuid?.let {
            getAssignedDaySession(it)
        } ?: AssignedDaySession(
            uuid = UUID.randomUUID().toString(),
            protocolId = protocol.protocolId,
            assignedStageId = params.assignedStageState.assignedStageId,
            date = sessionDate,
        ).run {
            // The insert returns the generated row id, which is copied into the model. The
            // protocol is then saved a second time with the same status.
            val daySessionId = saveDaySession(this)
            updateProtocol(protocol.copy(statusId = 2L))
            copy(id = daySessionId)
        }).let {
            // Compute session counter
            val dayId = findDaySessionId(it.uuid)
            // The next index is the last session's index plus one. For example, last index 3 gives
            // 4. With no prior session, or a non-success result, the value is null and the index
            // becomes 0.
            val sessionId = dayId?.inc()
            val session = AssignedSessionModel(
                uuid = params.sessionUuid,
                assignedStageId = params.assignedStageState.assignedStageId,
                stageId = params.stageId,
                phaseId = params.phaseId,
                protocolId = protocol.protocolId,
                assignedDaySessionUuid = it.uuid,
                index = sessionId ?: 0,
                startedAt = params.sessionStartedAt,
                finishedAt = params.sessionFinishedAt,
                isCompleted = true,
            )
            // The session is written first, then stimuli, stimulus states, stage state and
            // interval stimuli, each through its own repository call.
            saveSession(session)
            saveStimuli(*params.assignedStimuli.toTypedArray())
            saveStimulusStates(*params.assignedStimulusState.toTypedArray())
            updateStageState(params.assignedStageState)
            saveIntervalStimuli(*params.intervalStimuli.toTypedArray())
        }
        /**
         * Runs only after every write above has finished, so the recalculation for this stage and
         * date sees the new session.
         */
        updateDayMensurationUseCase(
            UpdateDayMensuration.Params(params.assignedStageState.assignedStageId, sessionDate)
        )
    }

    /**
     * Maps the stored day session to a model, or returns null when the repository has none for
     * this uuid.
     */
    private suspend fun getAssignedDaySession(s: String): AssignedDaySession? {
        return protocolRepository.getAssignedDaySessionByUuid(s)?.run {
            assignedDaySessionEntityToAssignedDaySessionModelMapper.map(this)
        }
    }

    private suspend fun getAssignedProtocol(protocolId: Long): AssignedProtocol? {
        // The repository result wraps the entity in its assignedProtocol property, and only that
        // entity is mapped.
        return protocolRepository.getAssignedProtocolById(protocolId)?.run {
            assignedProtocolEntityToAssignedProtocolModelMapper.map(assignedProtocol)
        }
    }

    private suspend fun findDaySessionId(s: String): Long? {
        // Any result that is not DataResult.Success is treated the same as having no previous
        // session.
        return (protocolRepository.getLastAssignedSession(s) as? DataResult.Success)?.data?.index
    }

    /**
     * Returns the row id produced by the insert, which the caller copies into the day-session
     * model.
     */
    private suspend fun saveDaySession(session: AssignedDaySession): Long {
        return protocolRepository.insertAssignedDaySession(
            assignedDaySessionModelToAssignedDaySessionEntityMapper.map(session)
        )
    }

    private suspend fun updateProtocol(protocol: AssignedProtocol) {
        protocolRepository.saveAssignedProtocol(
            assignedProtocolModelToAssignedProtocolEntityMapper.map(protocol)
        )
    }

    private suspend fun saveSession(session: AssignedSessionModel): Long {
        return protocolRepository.insertAssignedSession(
            assignedSessionModelToAssignedSessionEntityMapper.map(session)
        )
    }

    /**
     * Saves the stage state exactly as the caller supplied it; no fields are changed here.
     */
    private suspend fun updateStageState(state: AssignedSessionStageStateModel) {
        protocolRepository.saveAssignedStageState(
            assignedSessionStageStateModelToAssignedSessionStageStateEntityMapper.map(state)
        )
    }

    /**
     * Maps the vararg as one list and spreads the mapped entities back into the repository's
     * vararg.
     */
    private suspend fun saveStimuli(vararg stimuli: AssignedStimulusModel) {
        protocolRepository.updateAssignedStimuli(
            *assignedStimulusModelToAssignedStimulusEntityMapper.mapList(stimuli.asList()).toTypedArray()
        )
    }

    private suspend fun saveStimulusStates(vararg states: AssignedStimulusStateModel) {
        protocolRepository.saveAssignedStimulusStates(
            *assignedStimulusStateModelToAssignedStimulusStateEntityMapper.mapList(states.asList()).toTypedArray()
        )
    }

    private suspend fun saveIntervalStimuli(vararg stimuli: IntervalStimulusModel) {
        // Unlike the two helpers above, passes the mapped entities as one array argument rather
        // than spreading them.
        protocolRepository.saveIntervalStimuli(
            intervalStimulusModelToIntervalStimulusEntityMapper.mapList(stimuli.asList()).toTypedArray()
        )
    }
}
