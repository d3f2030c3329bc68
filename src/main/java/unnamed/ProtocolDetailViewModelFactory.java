/*
 * Creates ShapingResultViewModel instances from an initial view state keyed by the stored
 * assignedProtocolId. Each instance also gets the use cases, mappers, auth manager, locale manager
 * and dispatcher provider captured by the constructor. The factory keeps no per-model state, so
 * every create call is independent.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DayMensuration;

/**
 * Builds only ShapingResultViewModel, always for the single assignedProtocolId given at construction;
 * asking for any other class throws.
 */
public final class ProtocolDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Fixed for the factory's lifetime, so every view model it builds starts from the same
     * protocol; a different id needs a new factory.
     */
    public final long assignedProtocolId;

    public final GetChecklistAnswersUseCase getChecklistAnswersUseCase;

    /**
     * Each dependency here is stored as given and passed on unchanged, in the same order, to every
     * created view model, so all of them share these instances.
     */
    public final ObserveAssignedProtocol observeAssignedProtocol;
    public final ObserveLatestDayMensurationUseCase observeLatestDayMensuration;

    /**
     * These convert domain models to UI models with the same simple names; the fully qualified UI
     * types tell them apart from the imported domain types.
     */
    public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolMapper;
    public final Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerMapper;
    public final Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration> dayMensurationMapper;

    public final AuthManager authManager;
    public final LocaleManager locale;
    public final DispatcherProvider dispatcherProvider;

    public ProtocolDetailViewModelFactory(
            final long assignedProtocolId,
            final GetChecklistAnswersUseCase getChecklistAnswersUseCase,
            final ObserveAssignedProtocol observeAssignedProtocol,
            final ObserveLatestDayMensurationUseCase observeLatestDayMensuration,
            final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper,
            final Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerModelToChecklistAnswerUiModelMapper,
            final Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration> dayMensurationModelToDayMensurationUiModelMapper,
            final AuthManager authManager,
            final LocaleManager locale,
            final DispatcherProvider dispatcherProvider
    ) {
        // assignedProtocolId is a primitive long and so needs no null check; each object argument
        // is checked and throws at once if null, before any field is set.
        Intrinsics.checkNotNullParameter(getChecklistAnswersUseCase, "getChecklistAnswersUseCase");
        Intrinsics.checkNotNullParameter(observeAssignedProtocol, "observeAssignedProtocol");
        Intrinsics.checkNotNullParameter(observeLatestDayMensuration, "observeLatestDayMensuration");
        Intrinsics.checkNotNullParameter(assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, "assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(checklistAnswerModelToChecklistAnswerUiModelMapper, "checklistAnswerModelToChecklistAnswerUiModelMapper");
        Intrinsics.checkNotNullParameter(dayMensurationModelToDayMensurationUiModelMapper, "dayMensurationModelToDayMensurationUiModelMapper");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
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
     * ViewModelProvider calls this when it needs a new view model; each call builds a fresh
     * instance, and any reuse comes from the provider's store.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Example: create(ShapingResultViewModel.class) returns a view model whose initial state
        // holds assignedProtocolId, an empty list and null in the other slots.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // This is an exact class match: a subclass of ShapingResultViewModel, or any other class,
        // falls through to the exception below.
        if (Intrinsics.areEqual(modelClass, ShapingResultViewModel.class)) {
            // The cast holds because this branch runs only for ShapingResultViewModel.
            return (T) new ShapingResultViewModel(
                    // 30 marks the four null arguments as defaulted
                    new ShapingResultViewState(assignedProtocolId, null, CollectionsKt.emptyList(), null, null),
                    this.getChecklistAnswersUseCase,
                    this.observeAssignedProtocol,
                    this.observeLatestDayMensuration,
                    this.assignedProtocolMapper,
                    this.checklistAnswerMapper,
                    this.dayMensurationMapper,
                    this.authManager,
                    this.locale,
                    this.dispatcherProvider
            );
        }
        // The message includes the requested class name, so a wiring mistake shows which view
        // model was asked for.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
