/*
 * Supplies the result screen's dependencies for one assigned protocol: a day-mensuration mapper, a
 * view model factory, and the view model itself. The factory is built from the protocol id plus
 * the injected use cases, mappers, auth, locale and dispatchers. The view model comes from a
 * ViewModelProvider bound to the stored fragment. Repeated calls for the same fragment therefore
 * return the instance already in its store, and the factory is used only when no instance exists
 * yet.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DayMensuration;
import online.solvomex.ui.screen.protocol.assigned.shaping.result.ResultFragment;

/**
 * Fragment module for result screen
 */
public final class ResultScreenModule {

  /**
   * Passed to every factory this module builds, so each view model it yields works on the same
   * protocol.
   */
  public final long assignedProtocolId;
  /**
   * Owner of the ViewModelStore; its lifetime decides how long the view model lives.
   */
  public final ResultFragment fragment;

  public ResultScreenModule(long assignedProtocolId, ResultFragment fragment) {
    // A null fragment throws here, before the module can be used.
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    this.assignedProtocolId = assignedProtocolId;
    this.fragment = fragment;
  }

  /**
   * Each call returns a new mapper instance.
   */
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
      LocaleManager locale, DispatcherProvider dispatcherProvider) {
    // Every dependency is checked for null first, so a missing binding throws here rather than
    // later inside the factory.
    Intrinsics.checkNotNullParameter(getChecklistAnswersUseCase, "getChecklistAnswersUseCase");
    Intrinsics.checkNotNullParameter(observeAssignedProtocol, "observeAssignedProtocol");
    Intrinsics.checkNotNullParameter(observeLatestDayMensuration, "observeLatestDayMensuration");
    Intrinsics.checkNotNullParameter(assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, "assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper");
    Intrinsics.checkNotNullParameter(checklistAnswerModelToChecklistAnswerUiModelMapper, "checklistAnswerModelToChecklistAnswerUiModelMapper");
    Intrinsics.checkNotNullParameter(dayMensurationModelToDayMensurationUiModelMapper, "dayMensurationModelToDayMensurationUiModelMapper");
    Intrinsics.checkNotNullParameter(authManager, "authManager");
    Intrinsics.checkNotNullParameter(locale, "locale");
    Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
    // The protocol id comes from the module; every other argument is passed through unchanged, in
    // the order the factory's constructor takes them.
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

  public final ShapingResultViewModel provideResultViewModel(ProtocolDetailViewModelFactory resultViewModelFactory) {
    Intrinsics.checkNotNullParameter(resultViewModelFactory, "resultViewModelFactory");
    // get creates the view model through the factory only when the fragment's store has none for
    // this class; otherwise it returns the stored instance and does not call the factory.
    ViewModel viewModel = new ViewModelProvider(fragment, resultViewModelFactory).get(ShapingResultViewModel.class);
    Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(fragme…ultViewModel::class.java)");
    return (ShapingResultViewModel) viewModel;
  }
}
