/*
 * Drives the result screen of an assigned protocol. Three use-case flows feed an
 * AutoInitializingStore, while auth state goes into ResultState, and a store listener turns every
 * store change into a title and the latest day mensuration on resultState. Requests chain through
 * state subscriptions: an assignedProtocolId change loads the protocol, a non-null authState loads
 * checklist answers for its userId, and a clientId change loads recent mensurations.
 * buildMensuration parses a mensuration's JSON data, swaps stimulus ids for formatted descriptions
 * and swaps cell titles for the user's answer titles.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import online.solvomex.ui.screen.common.protocol.model.resolvedTitle
import unnamed.WithoutDiscriminationResultState as ResultState
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.model.Mensuration
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.model.MensurationData

class ResultViewModel(
    assignedProtocolId: Long,
    clientId: Long,
    private val observeAuthState: ObserveAuthStateUseCase,
    private val observeChecklistAnswers: ObserveChecklistAnswersUseCase,
    private val observeRecentDayMensuration: ObserveRecentDayMensuration,
    private val observeAssignedProtocol: ProtocolSessionUseCase
) : StatefulViewModel<ResultState>(ResultState(assignedProtocolId, clientId)) {

    val resultState = ProtocolResultViewModel()

    val store = AutoInitializingStore()

    /**
     * Each observer launches its flow collector first and only then sets up the call that triggers
     * its use case.
     */
    init {
        observeRuntime()
        observeAuthState()
        observeChecklistAnswers()
        observeRecentDayMensuration()
        observeAssignedProtocol()
    }

    private fun observeRuntime() {
        viewModelScope.launch {
            // The listener rebuilds both values from the whole store view, and a null title is
            // shown as an empty string.
            store.addListener {
                resultState.setTitle(it.title ?: "")
                resultState.setMensuration(it.buildMensuration())
            }
        }
    }

    private fun ChecklistView.buildMensuration(): Mensuration? {
        // Only the first day mensuration is used, and the result is null when there is none or
        // when its stage is not found.
        val mensuration = dayMensurations.firstOrNull() ?: return null
        val stage = getStage(mensuration.stageId) ?: return null

        val answers = mensuration.data
        // Any parse failure gives null, and the Mensuration is then built with the stage and date
        // but without data.
        val parsed = try {
            Gson().fromJson(answers, MensurationData::class.java)
        } catch (e: Throwable) {
            null
        }
        // Answers are keyed by sid, so a later duplicate sid replaces an earlier one, and a cell
        // without a matching answer keeps its own title.
        val checklistAnswers = checklistAnswers.associateBy { it.sid }
        var data = parsed ?: return Mensuration(stage.stage, null, mensuration.date)
        data = data.copy(
            stimuli = data.stimuli.map { sid ->
                findGlobalStimulus(sid)?.description?.let { formatText(textFormatter(), it) } ?: ""
            },
            data = data.data.map { row ->
                row.map { cell ->
                    cell.copy(
                        title = checklistAnswers[cell.answerId]?.resolvedTitle ?: cell.title
                    )
                }
            }
        )
        return Mensuration(stage.stage, data, mensuration.date)
    }

    private fun observeAssignedProtocol() {
        viewModelScope.launch {
            observeAssignedProtocol.flow()
                .conflate()
                .collect {
                    store.setAssignedProtocol(it)
                }
        }
        subscribe(ResultState::assignedProtocolId) { assignedProtocolId ->
            observeAssignedProtocol.execute(
                ProtocolSessionUseCase.Params(assignedProtocolId)
            )
        }
    }

    private fun observeAuthState() {
        viewModelScope.launch {
            observeAuthState.flow()
                .conflate()
                .collectState {
                    copy(
                        authState = it
                    )
                }
        }
        // Auth state is requested once at start, while the other use cases run on state changes.
        observeAuthState.execute(Unit)
    }

    private fun observeChecklistAnswers() {
        viewModelScope.launch {
            observeChecklistAnswers.flow()
                .conflate()
                .collect {
                    store.setChecklistAnswers(it)
                }
        }
        subscribe(ResultState::authState) { authState ->
            authState ?: return@subscribe
            observeChecklistAnswers.execute(
                ObserveChecklistAnswersUseCase.Params(authState.userId)
            )
        }
    }

    private fun observeRecentDayMensuration() {
        viewModelScope.launch {
            observeRecentDayMensuration.flow()
                .conflate()
                .collect {
                    store.setDayMensurations(it)
                }
        }

        subscribe(ResultState::clientId) {
            observeRecentDayMensuration.execute(
                ObserveRecentDayMensuration.Params(assignedProtocolId)
            )
        }
    }
}
