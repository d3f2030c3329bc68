/*
 * Drives a result screen by feeding four use case flows into a shared store and turning store
 * changes into a label and a list of mensurations. Each use case's flow is deduplicated and
 * forwarded to resultStore, and the use case is executed with parameters taken from the view
 * state. Checklist answers wait for a non-null auth state. The runtime listener rebuilds the
 * mensurations from the store's ChecklistView on every change.
 */
package unnamed

import com.google.gson.Gson
import online.solvomex.ui.screen.common.protocol.model.resolvedTitle
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.model.Mensuration
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.model.MensurationData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ResultViewModel5(
    assignedProtocolId: Long,
    clientId: Long,
    private val observeAuthState: ObserveAuthStateUseCase,
    private val observeChecklistAnswers: ObserveChecklistAnswersUseCase,
    private val observeRecentDayMensuration: ObserveRecentDayMensuration,
    private val observeAssignedProtocol: ProtocolSessionUseCase
) : StatefulViewModel<ResultViewState>(initialState = ResultViewState(assignedProtocolId, clientId, null)) {

    val resultState = MensurationViewState()

    val resultStore = AutoInitializingStore()

    init {
        observeAuthState()
        observeChecklistAnswers()
        observeRecentDayMensuration()
        observeAssignedProtocol()
        observeRuntime()
    }

    /**
     * Day mensurations whose stage is not found in the runtime are dropped by mapNotNull.
     */
    private fun buildMensurations(
        runtime: ChecklistView
    ) = runtime.dayMensurations.mapNotNull { dayMensuration ->
        val stage = runtime.getStage(dayMensuration.stageId)

        stage?.let {
            // Data that cannot be parsed leaves the mensuration without data
            val mensurationData = try {
                Gson().fromJson(dayMensuration.data, MensurationData::class.java)
            } catch (e: Throwable) {
                null
            }?.run {
                // Answers are looked up by sid; if sids repeat, the last answer wins.
                val answerMap = runtime.checklistAnswers.associateBy { it.sid }

                copy(
                    stimuli = stimuli.map {
                        // A stimulus with no global match or no description becomes an empty
                        // string, so the list keeps its length and order.
                        runtime.findGlobalStimulus(it)?.description?.let { description ->
                            currentLocaleProvider().translate(description)
                        } ?: ""
                    },
                    data = data.map { answers ->
                        answers.map { a ->
                            a.copy(title = answerMap[a.answerId]?.resolvedTitle ?: a.title)
                        }
                    }
                )
            }

            // A mensuration is still produced when the parse failed, just with null data.
            Mensuration(
                stage = stage.stage,
                data = mensurationData,
                date = dayMensuration.date
            )
        }
    }

    private fun observeAssignedProtocol() {
        viewModelScope.launch {
            observeAssignedProtocol.flow().distinctUntilChanged().collect { resultStore.setAssignedProtocol(it) }
        }

        // Re-executes the protocol use case with the id currently held in the view state.
        selectSubscribe(ResultViewState::assignedProtocolId) { assignedProtocolId ->
            observeAssignedProtocol.execute(ProtocolSessionUseCase.Params(assignedProtocolId))
        }
    }

    private fun observeAuthState() {
        viewModelScope.launch {
            // Positional copy keeps both ids from the current state and replaces only the mapped
            // auth state.
            observeAuthState.flow().distinctUntilChanged().collectState { copy(assignedProtocolId, clientId, AuthStateMapper().map(it)) }
        }

        observeAuthState.execute(Unit)
    }

    private fun observeChecklistAnswers() {
        viewModelScope.launch {
            observeChecklistAnswers.flow().distinctUntilChanged().collect { resultStore.setChecklistAnswers(it) }
        }

        // Answers are requested for the signed-in user only, so nothing runs while authState is
        // null.
        selectSubscribe(ResultViewState::authState) { authState ->
            if (authState != null) observeChecklistAnswers.execute(ObserveChecklistAnswersUseCase.Params(authState.userId))
        }
    }

    private fun observeRecentDayMensuration() {
        viewModelScope.launch {
            observeRecentDayMensuration.flow().distinctUntilChanged().collect { resultStore.setDayMensurations(it) }
        }

        selectSubscribe(ResultViewState::assignedProtocolId) { assignedProtocolId ->
            observeRecentDayMensuration.execute(
                ObserveRecentDayMensuration.Params(
                    assignedProtocolId
                )
            )
        }
    }

    private fun observeRuntime() {
        viewModelScope.launch {
            resultStore.addListener(object : ObservableSubject.Listener<ChecklistView> {
                override fun onChanged(it: ChecklistView) {
                    // A missing title shows as an empty label.
                    resultState.setLabel(it.title ?: "")
                    resultState.setMensurations(buildMensurations(it))
                }
            })
        }
    }
}
