/*
 * Holds the stage list for one client's assigned protocol and turns a stage tap into a new session
 * record. Taps go through the `actions` channel to one collector. In phase mode a tap only emits
 * an open-stage effect. Otherwise `selectStage` finds or creates the assigned stage and today's
 * day session, saves a new numbered session, writes a new local version and emits
 * `StageOpenedEffect`. Separately, each new protocol version reloads the detailed protocol into
 * state, which feeds `protocolPresenter`, whose listener rewrites the title and stages in
 * `headerState`.
 */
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
import org.threeten.bp.ZoneId

import online.solvomex.ui.screen.common.protocol.model.createAssignedDaySessionUiModel
import online.solvomex.ui.screen.common.protocol.model.createAssignedSessionUiModel
import online.solvomex.ui.screen.common.protocol.model.createAssignedStageUiModel

/**
 * Показ этапов для клиента.
 */
class StagesViewModel(
    private val assignedProtocolId: Long,
    private val clientId: Long,
    private val assignedProtocolSession: SessionIdHolder,
    private val getAssignedProtocolDetailedById: GetAssignedProtocolDetailedById,
    private val getAssignedStageByStage: GetAssignedStageByStage2,
    internal val observeClient: ObserveClientUseCase,
    private val observeProtocolLocalVersionByAssignedProtocol: ObserveProtocolLocalVersionByAssignedProtocol,
    private val saveAssignedDaySession: SaveAssignedDaySessionUseCase2,
    private val saveAssignedSession: SaveAssignedSessionUseCase,
    private val saveAssignedStage: SaveAssignedStageUseCase,
    private val updateProtocolLocalVersionByAssignedProtocolId: UpdateProtocolLocalVersionByAssignedProtocolId,
) : StatefulViewModel<StagesViewState2>(
    StagesViewState2(null, assignedProtocolId, clientId, ZoneId.systemDefault()),
) {
    /**
     * Receives the detailed protocol from the subscription on `assignedProtocolDetailed`;
     * `selectStage` and the header listener read stages, day sessions and session indexes from it.
     */
    private val protocolPresenter = AssignedProtocolPresenter()
    /**
     * The listener below changes this object's fields in place; `state` returns this same object,
     * not the view state held by the base class.
     */
    val headerState = StageItem()
    /**
     * Buffered channels let `submitAction` and `submitUiEffect` send without waiting for a
     * receiver until the buffer fills.
     */
    val actions = Channel<StagesAction>(Channel.BUFFERED)
    val effects = Channel<StagesEffect>(Channel.BUFFERED)
    val state get() = headerState
    val effectFlow get() = effects

    /** Set for the DTT stage list, where a chosen stage opens its phases and a session starts with a phase. */
    var opensPhases = false

    /**
     * The flows are collected here, while the `selectSubscribe` blocks below pass the current
     * `clientId` and `assignedProtocolId` to the use cases behind those flows.
     */
    init {
        viewModelScope.launch {
            actions.receiveAsFlow().collect { action ->
                when (action) {
                    is StageSelectedAction -> if (opensPhases) {
                        // In phase mode nothing is saved; only the ids travel in the effect.
                        submitUiEffect(PendingOpenStageEffect(clientId, assignedProtocolId, action.stageId))
                    } else selectStage(action)
                }
            }
        }
        viewModelScope.launch {
            // `conflate` keeps only the latest client. A null client or null zone keeps the zone
            // already in state.
            observeClient.flow()
                .conflate()
                .collectState(reducer = { copy(assignedProtocolDetailed, assignedProtocolId, clientId, it?.client?.timeZone ?: timeZoneId) })
        }
        viewModelScope.launch {
            // Each distinct version reloads the whole detailed protocol by id and stores it,
            // keeping the current zone.
            observeProtocolLocalVersionByAssignedProtocol.flow()
                .conflate()
                .distinctUntilChanged()
                .collect {
                    val assignedProtocolDetailed = getAssignedProtocolDetailedById(GetAssignedProtocolDetailedById.Params(assignedProtocolId))
                    setState { copy(assignedProtocolDetailed, assignedProtocolId, clientId, timeZoneId) }
                }
        }
        // Runs the client observation again whenever the state's `clientId` changes.
        selectSubscribe(StagesViewState2::clientId) { clientId ->
            observeClient(ObserveClientUseCase.Params(clientId))
        }
        selectSubscribe(StagesViewState2::assignedProtocolId) { assignedProtocolId ->
            viewModelScope.launch {
                observeProtocolLocalVersionByAssignedProtocol(
                    ObserveProtocolLocalVersionByAssignedProtocol.Params(
                        assignedProtocolId = assignedProtocolId,
                    ),
                )
            }
        }
        // The initial state has no detailed protocol, so null is skipped rather than passed to the
        // presenter.
        selectSubscribe(StagesViewState2::assignedProtocolDetailed) { assignedProtocolDetailed ->
            if (assignedProtocolDetailed != null) {
                protocolPresenter.setAssignedProtocol(assignedProtocolDetailed)
            }
        }
        viewModelScope.launch {
            // Every presenter change copies its title (null becomes "") and its open stages into
            // the header.
            protocolPresenter.addListener(object : ObservableSubject.Listener<ProtocolSessionService> {
                override fun onChanged(it: ProtocolSessionService) {
                    headerState.title = protocolPresenter.title.orEmpty()
                    headerState.stages = protocolPresenter.openStages
                }
            })
        }
    }

    /**
     * `launchWithState` supplies a state snapshot as the receiver. The inner coroutine uses that
     * snapshot's zone and ids even if state changes later.
     */
    private fun selectStage(action: StageSelectedAction) = viewModelScope.launchWithState {
        val state = this
        viewModelScope.launch {
            // Regenerated first, so `assignedProtocolSession.id` read below is a fresh id for this
            // session.
            assignedProtocolSession.regenerateId()
            val stage = requireNotNull(protocolPresenter
                .getStage(action.stageId))
                .stage
            // An assigned stage from the presenter is reused. Otherwise one is built, saved
            // synchronously and read back by stage id. `requireNotNull` throws if that read still
            // finds none.
            val assignedStage = protocolPresenter
                .getAssignedStage(action.stageId)
                ?.assignedStage ?: run {
                    // Назначенного этапа ещё нет: сохраняем его и перечитываем
                    val assignedProtocol = requireNotNull(protocolPresenter.assignedProtocol)
                        .assignedProtocol
                    val newAssignedStage = createAssignedStageUiModel(
                        protocolId = assignedProtocol.protocolId,
                        assignedProtocolId = assignedProtocol.id,
                        stageId = stage.id,
                        index = stage.index,
                    )
                    saveAssignedStage.executeSync(
                        SaveAssignedStageUseCase.Params(newAssignedStage),
                    )
                    requireNotNull(
                        getAssignedStageByStage(GetAssignedStageByStage2.Params(stage.id)),
                    )
                }
            // The date is taken in the client's zone. For example, 22:30 UTC in a UTC+3 zone is
            // already the next day.
            val today = LocalDate.now(state.timeZoneId)
            val newAssignedProtocolSessionId = assignedProtocolSession.id
            // A random uuid is kept only if no day session exists for this stage and date;
            // otherwise the existing uuid replaces it.
            var assignedDaySessionUuid = UUID.randomUUID().toString()
            val assignedDaySession = protocolPresenter.getAssignedDaySession(
                assignedStage.stageId,
                today)?.assignedDaySession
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
                // Saved only when it is new, so a second tap on the same day reuses one day
                // session.
                saveAssignedDaySession.saveSession(SaveAssignedDaySessionUseCase2.SaveSessionParams(assignedDaySessionNew))
            }
            // The highest session index within that day session, or 0 if there is none. The new
            // session gets max + 1: a max of 2 gives 3, and no sessions gives 1.
            val indexSession = protocolPresenter.findMaxSessionIndex(assignedStage.stageId, assignedDaySessionUuid) ?: 0L
            // May be null, and then the session has no virtual stage uuid.
            val assignedVirtualStageDetailed = protocolPresenter.getAssignedVirtualStage(stage.id, assignedDaySessionUuid)
            // `startedAt` and `finishedAt` are set to the current time in the snapshot's zone.
            val assignedSession = createAssignedSessionUiModel(
                uuid = newAssignedProtocolSessionId,
                protocolId = assignedStage.protocolId,
                stageId = assignedStage.stageId,
                assignedStageId = assignedStage.id,
                assignedDaySessionUuid = assignedDaySessionUuid,
                assignedSimpleVirtualStageUuid = assignedVirtualStageDetailed?.assignedVirtualStage?.uuid,
                index = indexSession.plus(other = 1),
                startedAt = OffsetDateTime.now(state.timeZoneId),
                finishedAt = OffsetDateTime.now(state.timeZoneId),
            )
            saveAssignedSession.execute(SaveAssignedSessionUseCase.Params(assignedSession))
            // A random string is written as the new local version for this assigned protocol.
            updateProtocolLocalVersionByAssignedProtocolId(
                assignedProtocolId = state.assignedProtocolId,
                localVersion = UUID.randomUUID().toString(),
            )
            val ui = StageOpenedEffect(
                assignedProtocolId = state.assignedProtocolId,
                clientId = state.clientId,
                day = assignedDaySessionUuid,
                session = newAssignedProtocolSessionId,
                stage = action.stageId,
            )
            submitUiEffect(ui)
        }
    }

    /**
     * Runs in its own coroutine, so the caller never waits on a full buffer. It is dropped if the
     * channel is closed.
     */
    fun submitAction(action: StagesAction) {
        viewModelScope.launch {
            if (!actions.isClosedForSend) {
                actions.send(element = action)
            }
        }
    }

    /**
     * Same pattern as `submitAction`, for one-off UI effects read through `effectFlow`.
     */
    fun submitUiEffect(effect: StagesEffect) {
        viewModelScope.launch {
            if (!effects.isClosedForSend) {
                effects.send(element = effect)
            }
        }
    }
}
