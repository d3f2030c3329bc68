/*
 * Records the end of one stage session as a suspending interactor that runs on the process scope
 * plus a background dispatcher. doExecute loads the assigned protocol and stamps its end date and
 * status, then finds or creates the day session for the stage and the session's start date. It
 * then inserts the session with the next index within that day, saves the stage state and, if that
 * state is passed, hands the stage id to FinishAssignedStage. All persistence goes through
 * ProtocolRepository2, with mappers converting between data-layer entities and domain models in
 * each direction.
 */
package unnamed

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import online.solvomex.data.protocol.model.AssignedDaySession as AssignedDaySessionEntity
import online.solvomex.data.protocol.model.AssignedProtocol as AssignedProtocolEntity
import online.solvomex.data.protocol.model.AssignedSession as AssignedSessionEntity
import online.solvomex.data.protocol.model.AssignedSessionStageState as AssignedSessionStageStateEntity
import online.solvomex.domain.common.protocol.model.AssignedDaySession
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedSession
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState

/**
 * Сохраняет результат закрытия этапа.
 *
 * 1) Проставляет assignedProtocol.finishedAt
 * 2) Ищет в БД assignedDaySession по (assignedStageId, дате sessionStartedAt), если таковой нет, то создает его
 * 3) Сохраняет в БД assignedSession
 * 4) Сохраняет в БД assignedSessionStageState
 * 5) Если assignedSessionStageState.isPassed() == true, завершает assignedStage
 */
class SaveStageFinishingSession(
    dispatcherProvider: DispatcherProvider,
    private val processScope: CoroutineScope,
    private val protocolRepository: ProtocolRepository2,
    private val assignedDaySessionEntityToModelMapper: Mapper<AssignedDaySessionEntity, AssignedDaySession>,
    private val assignedDaySessionModelToEntityMapper: Mapper<AssignedDaySession, AssignedDaySessionEntity>,
    private val assignedProtocolEntityToModelMapper: Mapper<AssignedProtocolEntity, AssignedProtocol>,
    private val assignedProtocolModelToEntityMapper: Mapper<AssignedProtocol, AssignedProtocolEntity>,
    private val assignedSessionModelToEntityMapper: Mapper<AssignedSession, AssignedSessionEntity>,
    private val assignedSessionStageStateModelToEntityMapper: Mapper<AssignedSessionStageState, AssignedSessionStageStateEntity>,
    private val finishAssignedStage: FinishAssignedStage,
    synchronizationRepository: SynchronizationRepository
) : Interactor<SaveStageFinishingSession.Params>() {

    /**
     * Adding the background dispatcher to processScope keeps the work under the process scope's
     * job while moving it off the caller's thread; getScope exposes this combined scope.
     */
    private val coroutineScope = processScope + dispatcherProvider.background()

    override fun getScope(): CoroutineScope = coroutineScope

    override suspend fun doExecute(params: Params) {
        val assignedProtocolId = params.assignedProtocolId
        val assignedSessionStageState = params.assignedStageState
        val sessionStartedAt = params.sessionStartedAt
        val sessionFinishedAt = params.sessionFinishedAt
        val sessionUuid = params.sessionUuid

        // The day is the start date in the timestamp's own offset, so a session that starts at
        // 23:50 and ends after midnight still belongs to the start day.
        val sessionDate = sessionStartedAt.toLocalDate()

        // 1) Сохраняем assignedProtocol
        val assignedProtocol = getAssignedProtocol(assignedProtocolId)?.copy(endDate = sessionFinishedAt, statusId = 2L)
        // The write is skipped when the protocol is missing, and checkNotNull then throws
        // IllegalStateException before any day session or session is stored.
        assignedProtocol?.let { updateAssignedProtocol(it) }
        checkNotNull(assignedProtocol)

        // 2) Получаем/Сохраняем assignedDaySession
        val assignedStageId = assignedSessionStageState.assignedStageId
        // A new day session is created only when no row matches this stage id and date.
        var assignedDaySession = getAssignedDaySessionByAssignedStageAndDate(assignedStageId, sessionDate)
        if (assignedDaySession == null) {
            assignedDaySession = AssignedDaySession(
                uuid = UUID.randomUUID().toString(),
                protocolId = assignedProtocol.protocolId,
                assignedStageId = assignedStageId,
                date = sessionDate
            )
            // The generated row id is copied into the model below, because the freshly built model
            // has none.
            val assignedDayId = insertAssignedDaySession(assignedDaySession)
            // The copy already carries status 2 from the step above, so this writes the same
            // protocol again.
            updateAssignedProtocol(
                assignedProtocol.copy(
                    statusId = 2L
                )
            )
            assignedDaySession = assignedDaySession.copy(id = assignedDayId)
        }

        // 3) Сохраняем сессию
        val lastSessionIndex = getLastSessionNumber(assignedDaySession.uuid)
        // The index is one past the day's last index, or 0 when there is none. For example, a last
        // index of 2 gives 3, and an empty day gives 0.
        val assignedSession = AssignedSession(
            uuid = sessionUuid,
            protocolId = assignedProtocol.protocolId,
            stageId = params.stageId,
            assignedStageId = assignedStageId,
            assignedDaySessionUuid = assignedDaySession.uuid,
            index = lastSessionIndex?.plus(1) ?: 0L,
            startedAt = sessionStartedAt,
            finishedAt = sessionFinishedAt,
        )
        saveAssignedSession(assignedSession)

        // 4) Сохраняем assignedSessionStageState
        saveAssignedSessionStageState(assignedSessionStageState)

        // 5) Если assignedStageState.isPassed(): завершаем assignedStage
        if (assignedSessionStageState.isPassed) {
            // This runs only after the session and its stage state are stored.
            finishAssignedStage(FinishAssignedStage.Params(assignedStageId))
        }
    }

    private suspend fun getAssignedDaySessionByAssignedStageAndDate(
        assignedStageId: Long,
        date: LocalDate
    ): AssignedDaySession? {
        // The entity is mapped only when found, so an absent row yields null and triggers creation
        // in doExecute.
        return protocolRepository.getAssignedDaySessionByStageAndDate(assignedStageId, date)?.let {
            assignedDaySessionEntityToModelMapper.map(it)
        }
    }

    private suspend fun getAssignedProtocol(id: Long): AssignedProtocol? {
        // The repository returns a wrapper, and only its assignedProtocol part is mapped to the
        // model.
        return protocolRepository.getAssignedProtocolById(id)?.let { assignedProtocolEntityToModelMapper.map(it.assignedProtocol) }
    }

    private suspend fun getLastSessionNumber(daySessionUuid: String): Long? {
        // Any result that is not Success, including a failure, counts as an empty day, so the
        // index restarts at 0.
        return (protocolRepository.getLastAssignedSession(daySessionUuid) as? DataResult.Success)?.data?.index
    }

    private suspend fun insertAssignedDaySession(assignedDaySession: AssignedDaySession): Long {
        return protocolRepository.insertAssignedDaySession(
            assignedDaySessionModelToEntityMapper.map(assignedDaySession)
        )
    }

    private suspend fun updateAssignedProtocol(assignedProtocol: AssignedProtocol) {
        protocolRepository.saveAssignedProtocol(
            assignedProtocolModelToEntityMapper.map(assignedProtocol)
        )
    }

    /**
     * The returned id is not used by doExecute.
     */
    private suspend fun saveAssignedSession(assignedSession: AssignedSession): Long {
        return protocolRepository.insertAssignedSession(
            assignedSessionModelToEntityMapper.map(assignedSession)
        )
    }

    private suspend fun saveAssignedSessionStageState(assignedSessionStageState: AssignedSessionStageState) {
        protocolRepository.saveAssignedStageState(
            assignedSessionStageStateModelToEntityMapper.map(assignedSessionStageState)
        )
    }

    /**
     * stageId is only copied into the session, while the stage finished at the end comes from
     * assignedStageState.assignedStageId.
     */
    data class Params(
        val assignedProtocolId: Long,
        val assignedStageState: AssignedSessionStageState,
        val sessionStartedAt: OffsetDateTime,
        val sessionFinishedAt: OffsetDateTime,
        val sessionUuid: String,
        val stageId: Long
    )
}
