package unnamed;

import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DayMensuration;
import online.solvomex.ui.screen.protocol.assigned.shaping.result.ResultFragment;

/**
 * Fragment module for result screen
 */
public final class ResultScreenModule {

  public final long assignedProtocolId;
  public final ResultFragment fragment;

  public ResultScreenModule(long assignedProtocolId, ResultFragment fragment) {
    Intrinsics.f(fragment, "fragment");
    this.assignedProtocolId = assignedProtocolId;
    this.fragment = fragment;
  }

  public final Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration> provideDayMensurationMapper() {
    return new DayMensurationMapper4();
  }

  public final ProtocolDetailViewModelFactory provideResultViewModelFactory(GetChecklistAnswersUseCase getChecklistAnswersUseCase,
      ObserveAssignedProtocol observeAssignedProtocol,
      ObserveLatestDayMensurationUseCase observeLatestDayMensuration,
      Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper,
      Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerModelToChecklistAnswerUiModelMapper,
      Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration> dayMensurationModelToDayMensurationUiModelMapper,
      AuthManager authManager,
      LocaleProvider locale, DispatcherProvider dispatcherProvider) {
    Intrinsics.f(getChecklistAnswersUseCase, "getChecklistAnswersUseCase");
    Intrinsics.f(observeAssignedProtocol, "observeAssignedProtocol");
    Intrinsics.f(observeLatestDayMensuration, "observeLatestDayMensuration");
    Intrinsics.f(assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, "assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper");
    Intrinsics.f(checklistAnswerModelToChecklistAnswerUiModelMapper, "checklistAnswerModelToChecklistAnswerUiModelMapper");
    Intrinsics.f(dayMensurationModelToDayMensurationUiModelMapper, "dayMensurationModelToDayMensurationUiModelMapper");
    Intrinsics.f(authManager, "authManager");
    Intrinsics.f(locale, "locale");
    Intrinsics.f(dispatcherProvider, "dispatcherProvider");
    return new ProtocolDetailViewModelFactory(assignedProtocolId,
        getChecklistAnswersUseCase,
        observeAssignedProtocol,
        observeLatestDayMensuration,
        assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper,
        checklistAnswerModelToChecklistAnswerUiModelMapper,
        dayMensurationModelToDayMensurationUiModelMapper,
        authManager,
        locale,
        dispatcherProvider);
  }

  public final ResultAnalytics provideResultViewModel(ProtocolDetailViewModelFactory resultViewModelFactory) {
    Intrinsics.f(resultViewModelFactory, "resultViewModelFactory");
    ViewModel viewModel = new ViewModelProvider(fragment, resultViewModelFactory).a(ResultAnalytics.class);
    Intrinsics.e(viewModel, "ViewModelProvider(fragme…ultViewModel::class.java)");
    return (ResultAnalytics) viewModel;
  }
}
