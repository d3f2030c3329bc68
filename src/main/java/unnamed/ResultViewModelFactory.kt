/*
 * Builds the result screen's view model and gives it an initial state that holds only the assigned
 * protocol id. The other state slots start as null or an empty list. The factory keeps its
 * constructor arguments as fields and reads them only in create. There it passes each of them,
 * unchanged and in order, to ResultViewModel4, so each call to create builds a new view model.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed as AssignedProtocolDetailedUiModel
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer as ChecklistAnswerUiModel
import online.solvomex.ui.screen.protocol.assigned.mand.result.model.DayMensuration as DayMensurationUiModel

/** Makes the mand result screen's view model for one assigned protocol, starting with nothing loaded. */
class ResultViewModelFactory(
    private val assignedProtocolId: Long,
    private val getChecklistAnswersUseCase: GetChecklistAnswersUseCase,
    private val observeAssignedProtocol: ObserveAssignedProtocol,
    private val observeLatestDayMensuration: ObserveLatestDayMensurationUseCase,
    private val assignedProtocolDetailedMapper: Mapper<AssignedProtocolDetailed, AssignedProtocolDetailedUiModel>,
    private val checklistAnswerMapper: Mapper<ChecklistAnswer, ChecklistAnswerUiModel>,
    private val dayMensurationMapper: Mapper<DayMensuration, DayMensurationUiModel>,
    private val auth: AuthManager,
    private val locale: LocaleProvider,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because create ignores modelClass and always builds ResultViewModel4.
     * Asking for any other ViewModel class fails with a ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ResultViewModel4(
        ResultState2(assignedProtocolId, null, emptyList(), null, null), getChecklistAnswersUseCase, observeAssignedProtocol,
        observeLatestDayMensuration, assignedProtocolDetailedMapper, checklistAnswerMapper, dayMensurationMapper, auth, locale,
        dispatcherProvider,
    ) as T
}
