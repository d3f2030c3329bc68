package unnamed

import android.view.View
import android.view.ViewGroup
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import online.solvomex.domain.common.protocol.model.ShapingMasteringCondition
import online.solvomex.domain.common.user.model.ClientDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.Stimulus
import online.solvomex.data.protocol.model.ShapingMasteringCondition as ShapingMasteringConditionEntity

/**
 * The shaping stage page's state (SessionViewModelFactory builds it from the two ids): the assigned
 * protocol as the page shows it, the connection, the client and whether a stage is open.
 */
data class SyncRecord @JvmOverloads constructor(
    val assignedProtocol: AssignedProtocolDetailed? = null,
    val assignedProtocolId: Long = 0L,
    val clientId: Long = 0L,
    val connection: ConnectionState? = null,
    val client: ClientDetailed? = null,
    val isStageSelected: Boolean = false,
    /** Set by SessionStartedAtSetter; the page keeps its session's start in AssignedProtocolSessionRepository. */
    val sessionStartedAt: OffsetDateTime? = null,
) : ProtocolState {
    /** The client's time zone; the device's until the client has loaded. */
    val timeZone: ZoneId get() = client?.client?.timeZone ?: ZoneId.systemDefault()
}

/** The session being recorded on the shaping stage page: it starts with the first answer and ends when it is saved. */
class AssignedProtocolSessionRepository {
    data class Session(val uuid: String, val startTime: OffsetDateTime, val endTime: OffsetDateTime)

    private var current: Session? = null

    fun start() {
        if (current == null) {
            val now = OffsetDateTime.now()
            current = Session(UUID.randomUUID().toString(), now, now)
        }
    }

    /** The session in progress, ending now; null when no answer has been given since the last save. */
    fun currentSession(): Session? = current?.copy(endTime = OffsetDateTime.now())

    fun clear() {
        current = null
    }
}

/** Loading shown while any tracked work runs. */
class ProgressTracker {
    private val count = MutableStateFlow(0)

    fun observeLoading(): Flow<Boolean> = count.map { it > 0 }.distinctUntilChanged()

    fun show() = count.update { it + 1 }

    fun hide() = count.update { if (it > 0) it - 1 else 0 }

    suspend fun <T> track(flow: Flow<T>) {
        show()
        try {
            flow.collect { }
        } finally {
            hide()
        }
    }
}

/** The stage's shaping mastering condition. */
class GetShapingMasteringCondition(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<ShapingMasteringConditionEntity, ShapingMasteringCondition>,
) : SuspendInteractor<GetShapingMasteringCondition.Params, ShapingMasteringCondition?>() {
    data class Params(val stageId: Long)

    override suspend fun doWork(params: Params): ShapingMasteringCondition? =
        repository.getShapingMasteringCondition(params.stageId)?.let { mapper.map(it) }
}

/** The save started once; each collector gets its one result. */
fun <P> CoroutineUseCase<P>.executeAsFlow(params: P): Flow<DataResult<Unit>> {
    val save = executeAsync(params)
    return flow {
        emit(try { DataResult.Success(save.await()) } catch (e: Throwable) { DataResult.Error(e) })
    }
}

fun <T> Flow<DataResult<T>>.collectIn(scope: CoroutineScope, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
    scope.launch {
        collect { result ->
            when (result) {
                is DataResult.Success -> onSuccess(result.data)
                is DataResult.Error -> onError(result.exception)
            }
        }
    }
}

fun LocaleManager.atTimeZone(time: OffsetDateTime, zone: ZoneId): OffsetDateTime =
    time.atZoneSameInstant(zone).toOffsetDateTime()

/** The stage page's observable flags (binding ids 17: the running text, 51: the save button). */
typealias StageUiState = ToggleState

/** The rows after the target expanded; the rows before it are the details. */
var ToggleState.isPanelExpanded: Boolean
    get() = isFocused
    set(value) { setFocused(value) }
var ToggleState.isDetailsExpanded: Boolean
    get() = selected
    set(value) { setSelected(value) }
var ToggleState.hasUnsavedAnswers: Boolean
    get() = isExpanded
    set(value) { setExpanded(value) }
var ToggleState.isActionsEnabled: Boolean
    get() = isEnabled
    set(value) { setEnabled(value) }

fun View.applyPadding(horizontal: Int, vertical: Int) = setPadding(horizontal, vertical, horizontal, vertical)

fun ViewGroup.MarginLayoutParams.applyMargins(horizontal: Int, vertical: Int) = setMargins(horizontal, vertical, horizontal, vertical)

/** One of a stimulus's last answers as its row shows it; an empty one fills a free slot. */
data class AttemptViewUiModel(val id: Long? = null, val sid: Long? = null, val title: String? = null)

/** A stimulus row as the stage page builds it. */
fun StimulusViewUiModel(
    answers: List<AnswerViewUiModel>,
    hasUndoAttempt: Boolean,
    attempts: List<AttemptViewUiModel>,
    isMastered: Boolean,
    isLast: Boolean,
    isTargetMastered: Boolean,
    stimulus: Stimulus,
    position: Int,
) = StimulusViewUiModel(
    answers, hasUndoAttempt, attempts, false, false, false, false, !isTargetMastered, false, isLast, isMastered,
    false, false, false, true, stimulus, position,
)

// The stage page's actions: the stimulus rows' buttons send them, the view model handles them.
abstract class Action3(@Suppress("UNUSED_PARAMETER") marker: Any? = null) : Action()

abstract class StimulusAction : Action3()

/** An answer given to a stimulus; INSTANCE is a tap on the content of a row after the target. */
class AnswerAction(val answerId: Long?, val stimulusUuid: String?) : StimulusAction() {
    companion object {
        @JvmField val INSTANCE = AnswerAction(null, null)
    }
}

object BeforeTargetAnswerAction : Action3()

object NextAction : Action3()

object CloseAction : Action3()

class UndoAttemptAction(val stimulusUuid: String) : Action3()

class SessionActiveAction(val active: Boolean) : Action()

abstract class StimulusUiAction : UiEffect

/** A row's Select tap: the page asks whether the criterion (the target) changes to this stimulus. */
class SelectStimulusUiAction(val criterion: String) : StimulusUiAction()

// What the stage page's view model tells the page, each under the names the view model and the page
// give it: the session ended, the rows after the target expanded (highlighted), those before it (locked).
class SessionActiveEffect(val active: Boolean) : UiEffect
class HighlightStimulusEffect(val position: Boolean) : UiEffect
class LockStimulusEffect(val position: Boolean) : UiEffect
typealias StimulusChangedEffect = SessionActiveEffect
typealias PanelToggledEffect = HighlightStimulusEffect
typealias DetailsToggledEffect = LockStimulusEffect
typealias ChangeCriterionEffect = SelectStimulusUiAction

suspend fun <P, R> SuspendInteractor<P, R>.execute(p: P): DataResult<R> = invoke(p)

suspend fun <S : ProtocolState, T> BaseViewModel<S>.setOnEach(flow: Flow<T>, reducer: S.(T) -> S) = executeDirect(flow, reducer)

suspend fun <S : ProtocolState, T, V> BaseViewModel<S>.setOnEachMapped(flow: Flow<T>, mapper: (T) -> V, reducer: S.(V) -> S) =
    execute(flow, mapper, reducer)

/** The state as it stands now. */
suspend fun <S : ProtocolState> BaseViewModel<S>.awaitState(): S = store.state
