/*
 * A ViewModelProvider factory that builds ResultViewModel7 for one assigned protocol. It holds
 * three domain-to-UI mappers, the day-mensuration mapper, the auth manager, four observe use cases
 * and the protocol id. The constructor null-checks every one of these except the id. create
 * accepts only ResultViewModel7. It passes in the stored dependencies and seeds the view model
 * with a new ResultViewState7 built from assignedProtocolId. Any other requested class throws an
 * IllegalArgumentException.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DayMensuration;
import online.solvomex.domain.common.protocol.model.PhaseType;

public final class AssignedProtocolViewModelFactory8 implements ViewModelProvider.Factory {
    /**
     * Maps the domain AssignedProtocolDetailed to the UI model that has the same simple name. Only
     * the fully qualified target type tells the two apart.
     */
    public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedMapper;
    /**
     * The protocol id is the only value the factory turns into new state. It is wrapped in a
     * ResultViewState7 on each create call.
     */
    public final long assignedProtocolId;
    public final AuthManager auth;
    public final Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerMapper;
    /**
     * The target type here is the result screen's own DayMensuration model, not the common
     * protocol UI package.
     */
    public final Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.vcd.result.model.DayMensuration> dayMensurationMapper;
    public final ObserveAssignedProtocol observeAssignedProtocol;
    public final ObserveChecklistAnswers observeChecklistAnswers;
    public final ObserveLatestDayMensurationUseCase observeLatestDayMensuration;
    public final ObservePhaseTypes observePhaseTypes;
    public final Mapper<PhaseType, online.solvomex.ui.screen.common.protocol.model.PhaseType> phaseTypeMapper;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A null class fails immediately, with an exception that names modelClass.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The match is exact, so subclasses are rejected too. This is what makes the unchecked
        // cast below hold.
        if (!Intrinsics.areEqual(modelClass, ResultViewModel7.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } else {
            // Each call creates a separate view model with its own state object. The state goes
            // last in the argument list, after the nine dependencies.
            return (T) new ResultViewModel7(this.assignedProtocolDetailedMapper, this.auth, this.checklistAnswerMapper, this.dayMensurationMapper, this.observeAssignedProtocol, this.observeChecklistAnswers, this.observeLatestDayMensuration, this.observePhaseTypes, this.phaseTypeMapper, new ResultViewState7(this.assignedProtocolId));
        }
    }

    /**
     * The long parameter names spell out each mapper's source and target. They are stored under
     * the shorter field names.
     */
    public AssignedProtocolViewModelFactory8(Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, long assignedProtocolId, AuthManager auth, Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerModelToChecklistAnswerUiModelMapper, Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.vcd.result.model.DayMensuration> dayMensurationModelToDayMensurationUiModelMapper, ObserveAssignedProtocol observeAssignedProtocol, ObserveChecklistAnswers observeChecklistAnswers, ObserveLatestDayMensurationUseCase observeLatestDayMensuration, ObservePhaseTypes observePhaseTypes, Mapper<PhaseType, online.solvomex.ui.screen.common.protocol.model.PhaseType> phaseTypeModelToPhaseTypeUiModelMapper) {
        super();
        // A missing dependency fails here, when the factory is built, with the parameter's name in
        // the message, rather than later inside the view model.
        Intrinsics.checkNotNullParameter(assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, "assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(checklistAnswerModelToChecklistAnswerUiModelMapper, "checklistAnswerModelToChecklistAnswerUiModelMapper");
        Intrinsics.checkNotNullParameter(dayMensurationModelToDayMensurationUiModelMapper, "dayMensurationModelToDayMensurationUiModelMapper");
        Intrinsics.checkNotNullParameter(observeAssignedProtocol, "observeAssignedProtocol");
        Intrinsics.checkNotNullParameter(observeChecklistAnswers, "observeChecklistAnswers");
        Intrinsics.checkNotNullParameter(observeLatestDayMensuration, "observeLatestDayMensuration");
        Intrinsics.checkNotNullParameter(observePhaseTypes, "observePhaseTypes");
        Intrinsics.checkNotNullParameter(phaseTypeModelToPhaseTypeUiModelMapper, "phaseTypeModelToPhaseTypeUiModelMapper");
        this.assignedProtocolDetailedMapper = assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper;
        this.assignedProtocolId = assignedProtocolId;
        this.auth = auth;
        this.checklistAnswerMapper = checklistAnswerModelToChecklistAnswerUiModelMapper;
        this.dayMensurationMapper = dayMensurationModelToDayMensurationUiModelMapper;
        this.observeAssignedProtocol = observeAssignedProtocol;
        this.observeChecklistAnswers = observeChecklistAnswers;
        this.observeLatestDayMensuration = observeLatestDayMensuration;
        this.observePhaseTypes = observePhaseTypes;
        this.phaseTypeMapper = phaseTypeModelToPhaseTypeUiModelMapper;
    }
}
