/*
 * Supplies the result screen's dependencies for one assigned protocol. It creates the view model
 * factory from use cases, mappers and services, and gets the view model for the held fragment
 * through that factory. It also supplies the day-mensuration mapper.
 * createResultViewModelFactory's output is what getResultViewModel takes, so the factory has to
 * exist first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DayMensuration;
import online.solvomex.ui.screen.protocol.assigned.chain.result.ResultFragment;

public final class ResultScreenProvider {
    /**
     * Id of the assigned protocol the result screen is about; it is passed as the first argument
     * of each view model factory this provider creates.
     */
    public final long assignedProtocolId;
    public final ResultFragment fragment;

    public ResultScreenProvider(long assignedProtocolId, ResultFragment fragment) {
        // Throws at once with the name "fragment" when no fragment is given, so a bad setup fails
        // here rather than when the view model is looked up.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.assignedProtocolId = assignedProtocolId;
        this.fragment = fragment;
    }

    public final AssignedProtocolViewModelFactory4 createResultViewModelFactory(GetChecklistAnswersUseCase getChecklistAnswersUseCase, ObserveAssignedProtocol observeAssignedProtocol, ObserveLatestDayMensurationUseCase observeLatestDayMensuration, Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerModelToChecklistAnswerUiModelMapper, Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration> dayMensurationModelToDayMensurationUiModelMapper, AuthManager authManager, LocaleProvider locale, DispatcherProvider dispatcherProvider) {
        // Each dependency is checked for null first, so a missing binding fails with its own
        // parameter name instead of later inside the view model.
        Intrinsics.checkNotNullParameter(getChecklistAnswersUseCase, "getChecklistAnswersUseCase");
        Intrinsics.checkNotNullParameter(observeAssignedProtocol, "observeAssignedProtocol");
        Intrinsics.checkNotNullParameter(observeLatestDayMensuration, "observeLatestDayMensuration");
        Intrinsics.checkNotNullParameter(assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, "assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(checklistAnswerModelToChecklistAnswerUiModelMapper, "checklistAnswerModelToChecklistAnswerUiModelMapper");
        Intrinsics.checkNotNullParameter(dayMensurationModelToDayMensurationUiModelMapper, "dayMensurationModelToDayMensurationUiModelMapper");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        // Each call creates a new factory, with the stored protocol id first and the other
        // arguments in the order they were received.
        return new AssignedProtocolViewModelFactory4(this.assignedProtocolId, getChecklistAnswersUseCase, observeAssignedProtocol, observeLatestDayMensuration, assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, checklistAnswerModelToChecklistAnswerUiModelMapper, dayMensurationModelToDayMensurationUiModelMapper, authManager, locale, dispatcherProvider);
    }

    public final ResultViewModel2 getResultViewModel(AssignedProtocolViewModelFactory4 resultViewModelFactory) {
        Intrinsics.checkNotNullParameter(resultViewModelFactory, "resultViewModelFactory");
        // The provider is built from the held fragment and the given factory, and the view model
        // is requested by the class ResultViewModel2.
        BaseViewModel2 viewModel = ViewModelProviderUtil.getViewModelProvider(this.fragment, resultViewModelFactory).get(ResultViewModel2.class);
        // Throws with the quoted expression text if the lookup returned null.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(fr\u2026ultViewModel::class.java)");
        // The lookup is typed as BaseViewModel2, so this cast narrows it to the requested class.
        return (ResultViewModel2) viewModel;
    }

    /**
     * Creates a new DayMensurationMapper3 on each call, without using the protocol id or the
     * fragment held here.
     */
    public final Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration> getDayMensurationMapper() {
        return new DayMensurationMapper3();
    }
}
