/*
 * Drives the DTT phase list. The screen state holds the assigned protocol, which is reloaded
 * whenever its local version changes, and the client's time zone, which is taken from the observed
 * client. Phase selections go through a buffered action channel to one collector, and each
 * selection runs under a mutex. A selection finds or creates today's day session, saves a new
 * session for the chosen phase, writes a new local version and sends an effect to open the phase.
 * PhasesViewModel copies the protocol and stage titles from a state into bindable properties.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.LocalDate
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import org.threeten.bp.ZoneId
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import online.solvomex.ui.screen.common.protocol.model.createAssignedDaySessionUiModel
import online.solvomex.ui.screen.common.protocol.model.createAssignedSessionUiModel

class PhasesScreenViewModel(
    private val assignedProtocolId: Long,
    clientId: Long,
    private val assignedProtocolSession: SessionIdHolder,
    private val getAssignedProtocolDetailedById: GetAssignedProtocolDetailed,
    private val observeClient: ObserveClientUseCase,
    private val observeProtocolLocalVersionByAssignedProtocol: ObserveProtocolLocalVersionByAssignedProtocol,
    private val saveAssignedDaySession: SaveAssignedDaySessionUseCase2,
    private val saveAssignedSession: SaveAssignedSessionUseCase,
    stageId: Long,
    private val updateProtocolLocalVersionByAssignedProtocolId: UpdateProtocolLocalVersionByAssignedProtocolId,
) : StatefulViewModel<PhasesViewState>(
    initialState = PhasesViewState(
        assignedProtocolId = assignedProtocolId,
        clientId = clientId,
        stageId = stageId,
    ),
) {
    /**
     * Both channels are buffered, so senders only suspend once the buffer is full; actions are
     * read by the collector started in init.
     */
    val actionFlow = Channel<PhaseAction>(capacity = Channel.BUFFERED)
    val effectFlow = Channel<UnitBase>(capacity = Channel.BUFFERED)

    /**
     * Only one selection runs at a time. Without this lock, two quick taps could both find no day
     * session for today and each create one.
     */
    private val selectPhaseMutex = Mutex()
    /**
     * Remembers the date and uuid of the day session this view model created. The state snapshot
     * may not yet contain a just-saved day session, because the protocol is reloaded only when its
     * version emits.
     */
    private var createdDaySession: Pair<LocalDate, String>? = null

    init {
        viewModelScope.launch {
            actionFlow.consumeAsFlow().collect { action ->
                when (action) {
                    is SelectPhaseAction -> selectPhase(action)
                }
            }
        }

        viewModelScope.launch {
            // Conflation keeps only the latest client if updates arrive while the state is being
            // copied.
            observeClient.flow().conflate()
                .collectState {
                    // If the client or its zone is null, the previous zone is kept, which starts
                    // as the system default.
                    copy(
                        timeZone = it?.client?.timeZone ?: timeZone,
                    )
                }
        }

        viewModelScope.launch {
            // Each distinct version triggers a full reload of the detailed protocol by id.
            // Versions that arrive during a load are conflated into the newest one.
            observeProtocolLocalVersionByAssignedProtocol.flow().conflate().distinctUntilChanged().collect {
                val assignedProtocolDetailed = getAssignedProtocolDetailedById(this@PhasesScreenViewModel.assignedProtocolId)
                setState {
                    copy(
                        assignedProtocol = assignedProtocolDetailed,
                    )
                }
            }
        }

        // Passes the id to the client use case; its flow is already being collected in the
        // coroutine above.
        selectSubscribe(PhasesViewState::clientId) { clientId ->
            observeClient(ObserveClientUseCase.Params(clientId))
        }

        selectSubscribe(PhasesViewState::assignedProtocolId) { assignedProtocolId ->
            viewModelScope.launch {
                observeProtocolLocalVersionByAssignedProtocol(
                    ObserveProtocolLocalVersionByAssignedProtocol.Params(assignedProtocolId)
                )
            }
        }
    }

    fun submitAction(action: PhaseAction) {
        viewModelScope.launch {
            // The send is launched so the caller never suspends, and it is skipped once the
            // channel is closed.
            if (!actionFlow.isClosedForSend) {
                actionFlow.send(action)
            }
        }
    }

    fun submitUiEffect(effect: UnitBase) {
        viewModelScope.launch {
            if (!effectFlow.isClosedForSend) {
                effectFlow.send(effect)
            }
        }
    }

    private fun selectPhase(action: SelectPhaseAction) = viewModelScope.launchWithState {
        val state = this
        // The state is captured before the lock is taken, so a queued selection may see a snapshot
        // that lacks the previous selection's day session; createdDaySession covers that gap.
        viewModelScope.launch { selectPhaseMutex.withLock {
            // A new id is made for each selection, and the same id is used for the saved session
            // and for the effect.
            assignedProtocolSession.regenerateId()
            val timeZone = state.timeZone
            val today = LocalDate.now(timeZone)
            val assignedProtocolSessionId = assignedProtocolSession.getId()
            var assignedDaySessionId = UUID.randomUUID().toString()
            // Throws if the stage is not loaded or not matched, before anything is saved.
            val assignedStage = requireNotNull(state.assignedStageDetailed).assignedStage
            val assignedDaySession = state.assignedDaySessionDetailed(today)?.assignedDaySession
            // The cached uuid counts only for today's date; after midnight a new day session is
            // created.
            val createdDaySessionId = createdDaySession?.takeIf { it.first == today }?.second
            if (assignedDaySession != null) {
                assignedDaySessionId = assignedDaySession.uuid;
            } else if (createdDaySessionId != null) {
                assignedDaySessionId = createdDaySessionId
            } else {
                val assignedDaySession = createAssignedDaySessionUiModel(
                    uuid = assignedDaySessionId,
                    protocolId = assignedStage.protocolId,
                    assignedStageId = assignedStage.id,
                    date = today,
                )
                saveAssignedDaySession.saveSession(SaveAssignedDaySessionUseCase2.SaveSessionParams(assignedDaySession))
                createdDaySession = today to assignedDaySessionId
            }
            // A missing phase throws here, after any new day session has already been saved and
            // cached.
            val assignedPhase = requireNotNull(state.phaseDetailed(action.phaseId)).phase
            val assignedSession = createAssignedSessionUiModel(
                uuid = assignedProtocolSessionId,
                protocolId = assignedStage.protocolId,
                stageId = assignedStage.stageId,
                phaseId = assignedPhase.id,
                assignedStageId = assignedStage.id,
                assignedDaySessionUuid = assignedDaySessionId,
                index = state.sessionCount(assignedDaySessionId) + 1,
                startedAt = OffsetDateTime.now(timeZone),
                finishedAt = OffsetDateTime.now(timeZone),
            )
            // The index is the stored session count plus one: a day session with 2 sessions gives
            // 3, and a day session missing from the snapshot gives 1.
            saveAssignedSession.execute(SaveAssignedSessionUseCase.Params(assignedSession))
            // A fresh random value always differs from the last one, so distinctUntilChanged does
            // not drop it.
            updateProtocolLocalVersionByAssignedProtocolId(state.assignedProtocolId, UUID.randomUUID().toString())
            submitUiEffect(
                PendingOpenPhaseUiEffect(
                    state.assignedProtocolId, state.clientId, assignedDaySessionId, action.phaseId, action.phaseTypeId,
                    assignedProtocolSessionId, state.stageId,
                )
            )
        } }
    }

    companion object {
        private val TAG = PhasesViewState::class.java.simpleName
    }
}

/** The DTT phase list's state: the assigned protocol as loaded and the client's time zone. */
data class PhasesViewState(
    val assignedProtocolId: Long,
    val clientId: Long,
    val stageId: Long,
    val timeZone: ZoneId = ZoneId.systemDefault(),
    val assignedProtocol: AssignedProtocolDetailed? = null,
) {
    /**
     * This is null until the protocol loads or when no assigned stage's stage id equals stageId.
     */
    val assignedStageDetailed get() = assignedProtocol?.assignedStages?.find { it.stage.stage.id == stageId }

    fun assignedDaySessionDetailed(date: LocalDate) = assignedStageDetailed?.assignedDaySessions?.find { it.assignedDaySession.date == date }

    fun phaseDetailed(id: Long) = assignedStageDetailed?.stage?.phases?.find { it.phase.id == id }

    /**
     * Returns 0 when the day session is not found, for example one created after the snapshot.
     */
    fun sessionCount(daySessionUuid: String) =
        assignedStageDetailed?.assignedDaySessions?.find { it.assignedDaySession.uuid == daySessionUuid }?.assignedSessions?.size?.toLong() ?: 0L
}

/** What the phase list's binding shows: the protocol's title and the stage's. */
class PhasesViewModel : BaseObservable() {
    @get:Bindable
    var title: String = ""

    @get:Bindable
    var subtitle: String = ""

    fun updateState(state: PhasesViewState) {
        title = state.assignedProtocol?.protocol?.protocol?.title.orEmpty()
        subtitle = state.assignedStageDetailed?.stage?.stage?.title.orEmpty()
        // These notifications follow both assignments, so bound views read the updated titles.
        notifyPropertyChanged(45)
        notifyPropertyChanged(55)
    }
}
