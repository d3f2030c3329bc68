/*
 * Dagger factory that supplies the ProtocolDetailViewModelFactory for the result screen. It holds
 * the module together with one provider per dependency: the checklist-answer and assigned-protocol
 * use cases, the latest day mensuration use case, three mappers from domain models to UI models,
 * auth and locale managers, and coroutine dispatchers. On each get() it resolves every provider
 * and hands the values to the module's provider method. A null result from the module throws.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DayMensuration;

public final class ProvideResultViewModelFactory implements Factory<ProtocolDetailViewModelFactory> {
   /**
    * Module instance whose provider method actually builds the view model factory. This class only
    * gathers its arguments.
    */
   public final ResultScreenModule module;
   public final Provider<GetChecklistAnswersUseCase> getChecklistAnswersUseCaseProvider;
   public final Provider<ObserveAssignedProtocol> observeAssignedProtocolProvider;
   public final Provider<ObserveLatestDayMensurationUseCase> observeLatestDayMensurationProvider;
   /**
    * The three mapper providers each turn a domain model into its matching UI model: assigned
    * protocol, checklist answer and day mensuration.
    */
   public final Provider<Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed>> assignedProtocolMapperProvider;
   public final Provider<Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer>> checklistAnswerMapperProvider;
   public final Provider<Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration>> dayMensurationMapperProvider;
   public final Provider<AuthManager> authManagerProvider;
   public final Provider<LocaleManager> localeProvider;
   public final Provider<DispatcherProvider> dispatcherProviderProvider;

   public ProvideResultViewModelFactory(ResultScreenModule module, Provider<GetChecklistAnswersUseCase> getChecklistAnswersUseCaseProvider, Provider<ObserveAssignedProtocol> observeAssignedProtocolProvider, Provider<ObserveLatestDayMensurationUseCase> observeLatestDayMensurationProvider,
         Provider<Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed>> assignedProtocolMapperProvider,
         Provider<Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer>> checklistAnswerMapperProvider,
         Provider<Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration>> dayMensurationMapperProvider,
         Provider<AuthManager> authManagerProvider, Provider<LocaleManager> localeProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
      this.module = module;
      this.getChecklistAnswersUseCaseProvider = getChecklistAnswersUseCaseProvider;
      this.observeAssignedProtocolProvider = observeAssignedProtocolProvider;
      this.observeLatestDayMensurationProvider = observeLatestDayMensurationProvider;
      this.assignedProtocolMapperProvider = assignedProtocolMapperProvider;
      this.checklistAnswerMapperProvider = checklistAnswerMapperProvider;
      this.dayMensurationMapperProvider = dayMensurationMapperProvider;
      this.authManagerProvider = authManagerProvider;
      this.localeProvider = localeProvider;
      this.dispatcherProviderProvider = dispatcherProviderProvider;
   }

   @Override
   public ProtocolDetailViewModelFactory get() {
      // Every provider is resolved again on each call, in the order of the module's parameters, so
      // whether instances are shared depends on each provider's own scope.
      return provide(module, getChecklistAnswersUseCaseProvider.get(), observeAssignedProtocolProvider.get(), observeLatestDayMensurationProvider.get(), assignedProtocolMapperProvider.get(),
            checklistAnswerMapperProvider.get(), dayMensurationMapperProvider.get(), authManagerProvider.get(), localeProvider.get(), dispatcherProviderProvider.get());
   }

   /**
    * Static path for calling the module directly with already resolved dependencies. The argument
    * order must match the module method exactly, because several mapper parameters differ only in
    * their generic types.
    */
   public static ProtocolDetailViewModelFactory provide(ResultScreenModule module, GetChecklistAnswersUseCase getChecklistAnswersUseCase, ObserveAssignedProtocol observeAssignedProtocol, ObserveLatestDayMensurationUseCase observeLatestDayMensuration,
         Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolMapper,
         Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerMapper,
         Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration> dayMensurationMapper,
         AuthManager authManager, LocaleManager localeProvider, DispatcherProvider dispatcherProvider) {
      ProtocolDetailViewModelFactory factory = module.provideResultViewModelFactory(getChecklistAnswersUseCase, observeAssignedProtocol, observeLatestDayMensuration, assignedProtocolMapper, checklistAnswerMapper, dayMensurationMapper, authManager, localeProvider, dispatcherProvider);
      // The binding is non-nullable, so a null from the module fails here with Dagger's message
      // instead of surfacing later.
      Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
      return factory;
   }
}
