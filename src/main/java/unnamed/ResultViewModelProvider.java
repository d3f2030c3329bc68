package unnamed;

import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DayMensuration;
import online.solvomex.ui.screen.protocol.assigned.mand.result.ResultFragment;

/**
 * Holds the protocol id and fragment for one result screen, and builds that screen's mapper, view
 * model factory and view model from them.
 */
public final class ResultViewModelProvider {
    public final long assignedProtocolId;
    public final ResultFragment fragment;

    public ResultViewModelProvider(long assignedProtocolId, ResultFragment fragment) {
        oq1.f(fragment, "fragment");
        this.assignedProtocolId = assignedProtocolId;
        this.fragment = fragment;
    }

    /**
     * Each call returns a new mapper. Nothing is cached here, so callers that need one shared
     * instance must keep it themselves.
     */
    public final Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.mand.result.model.DayMensuration> createDayMensurationMapper() {
        return new DayMensurationMapper();
    }

    public final ResultViewModel provideResultViewModel(ResultViewModelFactory resultViewModelFactory) {
        oq1.f(resultViewModelFactory, "resultViewModelFactory");
        // The cast below relies on this lookup being keyed by ResultViewModel.class.
        ye viewModel = bf.a(fragment, resultViewModelFactory).a(ResultViewModel.class);
        oq1.e(viewModel, "ViewModelProviders.of(fr\u2026ultViewModel::class.java)");
        return (ResultViewModel) viewModel;
    }

    /**
     * The stored assignedProtocolId is always passed first, so callers cannot choose the protocol
     * here. The other arguments are passed on in the order received.
     */
    public final ResultViewModelFactory createResultViewModelFactory(GetChecklistAnswersUseCase getChecklistAnswersUseCase, ObserveAssignedProtocol observeAssignedProtocol, ObserveLatestDayMensurationUseCase observeLatestDayMensuration, Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerModelToChecklistAnswerUiModelMapper, Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.mand.result.model.DayMensuration> dayMensurationModelToDayMensurationUiModelMapper, AuthManager authManager, LocaleProvider locale, DispatcherProvider dispatcherProvider) {
        oq1.f(getChecklistAnswersUseCase, "getChecklistAnswersUseCase");
        oq1.f(observeAssignedProtocol, "observeAssignedProtocol");
        oq1.f(observeLatestDayMensuration, "observeLatestDayMensuration");
        oq1.f(assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, "assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper");
        oq1.f(checklistAnswerModelToChecklistAnswerUiModelMapper, "checklistAnswerModelToChecklistAnswerUiModelMapper");
        oq1.f(dayMensurationModelToDayMensurationUiModelMapper, "dayMensurationModelToDayMensurationUiModelMapper");
        oq1.f(authManager, "authManager");
        oq1.f(locale, "locale");
        oq1.f(dispatcherProvider, "dispatcherProvider");
        return new ResultViewModelFactory(assignedProtocolId, getChecklistAnswersUseCase, observeAssignedProtocol, observeLatestDayMensuration, assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, checklistAnswerModelToChecklistAnswerUiModelMapper, dayMensurationModelToDayMensurationUiModelMapper, authManager, locale, dispatcherProvider);
    }
}
