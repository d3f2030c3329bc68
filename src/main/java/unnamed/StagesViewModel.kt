package unnamed

import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

import online.solvomex.ui.screen.common.protocol.model.createAssignedDaySessionUiModel
import online.solvomex.ui.screen.common.protocol.model.createAssignedSessionUiModel
import online.solvomex.ui.screen.common.protocol.model.createAssignedStageUiModel

/**
 * Показ этапов для клиента.
 */
class StagesViewModel(
    private val assignedProtocolId: Long,
    clientId: Long,
    private val assignedProtocolSession: AssignedProtocolSessionRepository2,
    private val getAssignedProtocolDetailedById: GetAssignedProtocolDetailedByIdUseCase,
    private val getAssignedStageByStage: GetAssignedStageByStageUseCase,
    private val observeClient: ObserveClientUseCase,
    private val observeProtocolLocalVersionByAssignedProtocol: ObserveProtocolLocalVersionByAssignedProtocolUseCase,
    private val saveAssignedDaySession: SaveAssignedDaySessionUseCase,
    private val saveAssignedSession: SaveAssignedSessionUseCase,
    private val saveAssignedStage: SaveAssignedStageUseCase,
    private val updateProtocolLocalVersionByAssignedProtocolId: UpdateProtocolLocalVersionByAssignedProtocolIdUseCase,
) : StatefulViewModel<StagesViewState>(
    StagesViewState(
        assignedProtocolId = assignedProtocolId,
        clientId = clientId,
    ),
) {
    private val stagesStore2 = AssignedProtocolPresenter()
    val headerState = StageItem()
    val actions = Channel<StagesAction>(Channel.BUFFERED)
    val effects = Channel<StagesEffect>(Channel.BUFFERED)

    init {
        viewModelScope.launch {
            actions.receiveAsFlow().collect { action ->
                when (action) {
                    is StageSelectedAction -> selectStage(action)
                }
            }
        }
        viewModelScope.launch {
            observeClient.flow
                .conflate()
                .collectState(reducer = { copy(timeZoneId = it.client.timeZone) })
        }
        viewModelScope.launch {
            // conflate keeps only the newest version while a reload is running, and equal
            // consecutive versions skip the reload.
            observeProtocolLocalVersionByAssignedProtocol.flow
                .conflate()
                .distinctUntilChanged()
                .collect {
                    val assignedProtocolDetailed = getAssignedProtocolDetailedById(assignedProtocolId)
                    setState { copy(assignedProtocolDetailed = assignedProtocolDetailed) }
                }
        }
        selectSubscribe(StagesViewState::clientId) { clientId ->
            observeClient(ObserveClientUseCase.ClientIdParams(clientId))
        }
        selectSubscribe(StagesViewState::assignedProtocolId) { assignedProtocolId ->
            viewModelScope.launch {
                observeProtocolLocalVersionByAssignedProtocol(
                    ObserveProtocolLocalVersionByAssignedProtocolUseCase.Params(
                        assignedProtocolId = assignedProtocolId,
                    ),
                )
            }
        }
        selectSubscribe(StagesViewState::assignedProtocolDetailed) { assignedProtocolDetailed ->
            if (assignedProtocolDetailed != null) {
                stagesStore2.setAssignedProtocol(value = assignedProtocolDetailed)
            }
        }
        viewModelScope.launch {
            stagesStore2.addListener(listener = object : ObservableSubject.Listener<ProtocolSessionService> {
                override fun onChanged(it: ProtocolSessionService) {
                    // The header shows an empty title when the store has none.
                    headerState.title = stagesStore2.title.orEmpty()
                    headerState.stages = stagesStore2.stages
                }
            })
        }
    }

    /**
     * The state snapshot is taken once, when selection starts, and is used for the whole sequence.
     */
    private fun selectStage(action: StageSelectedAction) = launchWithState(viewModelScope) { state ->
        viewModelScope.launch {
            // A new session id is generated before each opening, and it is read back below as the
            // id of the new session and of the opened effect.
            assignedProtocolSession.regenerateId()
            // Throws if the stage is not yet in the store, for example before the detailed
            // protocol has loaded.
            val stage = requireNotNull(stagesStore2
                .getStage(stageId = action.stageId))
                .stage
            val assignedStage = stagesStore2
                .getAssignedStage(stageId = action.stageId)
                ?.assignedStage ?: run {
                    // Назначенного этапа ещё нет: сохраняем его и перечитываем
                    val assignedProtocol = requireNotNull(stagesStore2.assignedProtocol)
                        .assignedProtocol
                    val assignedStage2 = createAssignedStageUiModel(
                        protocolId = assignedProtocol.protocolId,
                        assignedProtocolId = assignedProtocol.id,
                        stageId = stage.id,
                        index = stage.index,
                    )
                    saveAssignedStage.execute(
                        assignedStage = assignedStage2,
                    )
                    // Throws if the saved stage cannot be read back.
                    requireNotNull(
                        fetchAssignedStage(
                            getAssignedStageByStage = getAssignedStageByStage,
                            stageId = stage.id,
                        ),
                    )
                }
            // "Today" is taken in the client's time zone from state, so the day-session date
            // follows the client's calendar, not the device's.
            val today = LocalDate.now(state.timeZoneId)
            val newAssignedProtocolSessionId = assignedProtocolSession.id
            // The random UUID is used only if no day session exists for this stage today;
            // otherwise it is replaced by the existing one, so repeated openings on the same day
            // share one day session.
            var assignedDaySessionUuid = UUID.randomUUID().toString()
            val assignedDaySession = stagesStore2.getAssignedDaySessionByStageIdAndDate(
                stageId = assignedStage.stageId,
                date = today)?.assignedDaySession
            if (assignedDaySession != null) {
                assignedDaySessionUuid = assignedDaySession.uuid
            }
            if (assignedDaySession == null) {
                val assignedDaySessionNew = createAssignedDaySessionUiModel(
                    uuid = assignedDaySessionUuid,
                    protocolId = assignedStage.protocolId,
                    assignedStageId = assignedStage.id,
                    date = today,
                )
                insertAssignedDaySession(
                    saveAssignedDaySession = saveAssignedDaySession,
                    assignedDaySession = assignedDaySessionNew,
                )
            }
            // Returns the last known session index for this stage and day session. With none it
            // falls back to 0, so the first session gets index 1.
            val indexSession = stagesStore2.findAssignedId(stageId = assignedStage.stageId, assignedDaySessionUuid = assignedDaySessionUuid) ?: 0L
            val assignedVirtualStageDetailed = stagesStore2.getAssignedVirtualStageByStageId(stageId = stage.id, assignedDaySessionUuid = assignedDaySessionUuid)
            val assignedSession = createAssignedSessionUiModel(
                id = newAssignedProtocolSessionId,
                protocolId = assignedStage.protocolId,
                stageId = assignedStage.stageId,
                assignedStageId = assignedStage.id,
                assignedDaySessionUuid = assignedDaySessionUuid,
                assignedVirtualStageUuid = assignedVirtualStageDetailed?.assignedVirtualStage?.uuid,
                index = indexSession.plus(other = 1),
                dateStart = OffsetDateTime.now(state.timeZoneId),
                dateEnd = OffsetDateTime.now(state.timeZoneId),
            )
            saveAssignedSession.execute(
                assignedSession = assignedSession,
            )
            // A fresh random version id never equals the previous one, so it passes the
            // distinctUntilChanged filter on the local-version flow above, which then reloads the
            // detailed protocol.
            updateProtocolLocalVersionByAssignedProtocolId.execute(
                assignedProtocolId = state.assignedProtocolId,
                localVersionId = UUID.randomUUID().toString(),
            )
            val ui = StageOpenedEffect(
                assignedProtocolId = state.assignedProtocolId,
                clientId = state.clientId,
                assignedDaySessionId = assignedDaySessionUuid,
                assignedSessionId = newAssignedProtocolSessionId,
                stageId = action.stageId,
            )
            submitUiEffect(ui)
        }
    }

    fun submitAction(action: StagesAction) {
        viewModelScope.launch {
            // send may still suspend while the buffer is full; the check only skips sending after
            // the channel is closed.
            if (!actions.isClosedForSend) {
                actions.send(element = action)
            }
        }
    }

    fun submitUiEffect(effect: StagesEffect) {
        viewModelScope.launch {
            if (!effects.isClosedForSend) {
                effects.send(element = effect)
            }
        }
    }
}
