/*
 * Builds the result-screen view model for one assigned protocol. The constructor takes the
 * protocol id and every collaborator the view model needs, checks that none of the object
 * arguments is null, and keeps them in fields. create then passes all of them, together with a
 * fresh starting state, to a new ResultViewModel2. Only that one class can be requested, and any
 * other class throws.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DayMensuration;

/**
 * Each field is captured once in the constructor and shared by every view model this factory
 * creates, so two calls to create get the same use cases, mappers and providers.
 */
public final class AssignedProtocolViewModelFactory4 implements ViewModelProvider.Factory {
   public final long assignedProtocolId;
   public final GetChecklistAnswersUseCase getChecklistAnswersUseCase;
   public final ObserveAssignedProtocol observeAssignedProtocol;
   public final ObserveLatestDayMensurationUseCase observeLatestDayMensuration;
   public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolMapper;
   public final Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerMapper;
   public final Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration> dayMensurationMapper;
   public final AuthManager authManager;
   public final LocaleProvider locale;
   public final DispatcherProvider dispatcherProvider;

   /**
    * The primitive assignedProtocolId is not null-checked because a long cannot be null; a missing
    * object argument fails before any field is set, so a half-built factory cannot exist.
    */
   public AssignedProtocolViewModelFactory4(long assignedProtocolId, GetChecklistAnswersUseCase getChecklistAnswersUseCase, ObserveAssignedProtocol observeAssignedProtocol, ObserveLatestDayMensurationUseCase observeLatestDayMensuration, Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerModelToChecklistAnswerUiModelMapper, Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration> dayMensurationModelToDayMensurationUiModelMapper, AuthManager authManager, LocaleProvider locale, DispatcherProvider dispatcherProvider) {
      Intrinsics.checkParameterIsNotNull(getChecklistAnswersUseCase, "getChecklistAnswersUseCase");
      Intrinsics.checkParameterIsNotNull(observeAssignedProtocol, "observeAssignedProtocol");
      Intrinsics.checkParameterIsNotNull(observeLatestDayMensuration, "observeLatestDayMensuration");
      Intrinsics.checkParameterIsNotNull(assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, "assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper");
      Intrinsics.checkParameterIsNotNull(checklistAnswerModelToChecklistAnswerUiModelMapper, "checklistAnswerModelToChecklistAnswerUiModelMapper");
      Intrinsics.checkParameterIsNotNull(dayMensurationModelToDayMensurationUiModelMapper, "dayMensurationModelToDayMensurationUiModelMapper");
      Intrinsics.checkParameterIsNotNull(authManager, "authManager");
      Intrinsics.checkParameterIsNotNull(locale, "locale");
      Intrinsics.checkParameterIsNotNull(dispatcherProvider, "dispatcherProvider");
      this.assignedProtocolId = assignedProtocolId;
      this.getChecklistAnswersUseCase = getChecklistAnswersUseCase;
      this.observeAssignedProtocol = observeAssignedProtocol;
      this.observeLatestDayMensuration = observeLatestDayMensuration;
      this.assignedProtocolMapper = assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper;
      this.checklistAnswerMapper = checklistAnswerModelToChecklistAnswerUiModelMapper;
      this.dayMensurationMapper = dayMensurationModelToDayMensurationUiModelMapper;
      this.authManager = authManager;
      this.locale = locale;
      this.dispatcherProvider = dispatcherProvider;
   }

   /**
    * The class is compared by equality, so a subclass of ResultViewModel2 is not accepted and also
    * ends in the exception. Each successful call builds a new view model and a new starting state,
    * and the unchecked cast to T holds because the class was matched exactly.
    */
   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
      if (Intrinsics.areEqual(modelClass, ResultViewModel2.class)) {
         // Only the protocol id is set on the starting state; the other four take their defaults.
         return (T)(new ResultViewModel2(new AssignedProtocolViewModelState(this.assignedProtocolId, null, java.util.Collections.emptyList(), null, null), this.getChecklistAnswersUseCase, this.observeAssignedProtocol, this.observeLatestDayMensuration, this.assignedProtocolMapper, this.checklistAnswerMapper, this.dayMensurationMapper, this.authManager, this.locale, this.dispatcherProvider));
      } else {
         // Naming the requested class in the message shows which caller asked this factory for a
         // class it cannot build.
         throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
      }
   }
}
