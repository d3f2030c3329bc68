package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DayMensuration;

public final class ProvideResultViewModelFactory implements Factory<ProtocolDetailViewModelFactory> {
   public static ProtocolDetailViewModelFactory provide(ResultScreenModule module, GetChecklistAnswersUseCase getChecklistAnswersUseCase, ObserveAssignedProtocol observeAssignedProtocol, ObserveLatestDayMensurationUseCase observeLatestDayMensuration,
         Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolMapper,
         Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerMapper,
         Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration> dayMensurationMapper,
         AuthManager authManager, LocaleProvider localeProvider, DispatcherProvider dispatcherProvider) {
      ProtocolDetailViewModelFactory factory = module.createResultViewModelFactory(getChecklistAnswersUseCase, observeAssignedProtocol, observeLatestDayMensuration, assignedProtocolMapper, checklistAnswerMapper, dayMensurationMapper, authManager, localeProvider, dispatcherProvider);
      Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
      return (ProtocolDetailViewModelFactory)factory;
   }
}
