/*
 * Supplies the parts of the mand protocol result screen, bound to one assigned protocol id and one
 * ResultFragment. createResultViewModelFactory packs that id together with the use cases, mappers
 * and platform services into a ResultViewModelFactory. provideResultViewModel hands that factory
 * to a ViewModelProvider scoped to the fragment. createDayMensurationMapper supplies the
 * MandDayMensurationMapper for day mensuration values. Because the id and fragment are fixed at
 * construction, every factory and view model obtained here works with that same protocol and
 * fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DayMensuration;
import online.solvomex.ui.screen.protocol.assigned.mand.result.ResultFragment;

public final class ResultViewModelProvider {
    /**
     * Id of the assigned protocol whose result is shown, passed unchanged into every
     * ResultViewModelFactory built here.
     */
    public final long assignedProtocolId;
    public final ResultFragment fragment;

    public ResultViewModelProvider(long assignedProtocolId, ResultFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.assignedProtocolId = assignedProtocolId;
        this.fragment = fragment;
    }

    public final Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.mand.result.model.DayMensuration> createDayMensurationMapper() {
        // Returns a fresh mapper on each call, with nothing cached.
        return new MandDayMensurationMapper();
    }

    public final ResultViewModel4 provideResultViewModel(ResultViewModelFactory resultViewModelFactory) {
        Intrinsics.checkNotNullParameter(resultViewModelFactory, "resultViewModelFactory");
        // The cast below relies on this lookup being keyed by ResultViewModel4.class.
        ViewModel viewModel = new ViewModelProvider(fragment, resultViewModelFactory).get(ResultViewModel4.class);
        // Throws if the lookup gives null, so the cast below never receives null.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(fr\u2026ultViewModel::class.java)");
        return (ResultViewModel4) viewModel;
    }

    public final ResultViewModelFactory createResultViewModelFactory(GetChecklistAnswersUseCase getChecklistAnswersUseCase, ObserveAssignedProtocol observeAssignedProtocol, ObserveLatestDayMensurationUseCase observeLatestDayMensuration, Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerModelToChecklistAnswerUiModelMapper, Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.mand.result.model.DayMensuration> dayMensurationModelToDayMensurationUiModelMapper, AuthManager authManager, LocaleProvider locale, DispatcherProvider dispatcherProvider) {
        Intrinsics.checkNotNullParameter(getChecklistAnswersUseCase, "getChecklistAnswersUseCase");
        Intrinsics.checkNotNullParameter(observeAssignedProtocol, "observeAssignedProtocol");
        Intrinsics.checkNotNullParameter(observeLatestDayMensuration, "observeLatestDayMensuration");
        Intrinsics.checkNotNullParameter(assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, "assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(checklistAnswerModelToChecklistAnswerUiModelMapper, "checklistAnswerModelToChecklistAnswerUiModelMapper");
        Intrinsics.checkNotNullParameter(dayMensurationModelToDayMensurationUiModelMapper, "dayMensurationModelToDayMensurationUiModelMapper");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        // The stored assignedProtocolId is passed first, ahead of the injected arguments, so view
        // models from this factory work on the protocol chosen when this provider was constructed.
        return new ResultViewModelFactory(assignedProtocolId, getChecklistAnswersUseCase, observeAssignedProtocol, observeLatestDayMensuration, assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, checklistAnswerModelToChecklistAnswerUiModelMapper, dayMensurationModelToDayMensurationUiModelMapper, authManager, locale, dispatcherProvider);
    }
}
