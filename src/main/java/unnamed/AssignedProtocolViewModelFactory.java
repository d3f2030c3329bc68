/*
 * Builds SentenceStructureStagesViewModel instances for one assigned protocol and one client. The
 * constructor rejects null collaborators and keeps them in fields. Create then checks the
 * requested class and passes the stored use cases, savers and observers straight into a new view
 * model, taking the two ids from the params holder. Nothing is cached, so each create call yields
 * a fresh view model that shares the same collaborator objects with any earlier ones. The nested
 * params class is a value holder whose equality and hash depend only on its two ids.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class AssignedProtocolViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Source of the assigned protocol id and client id given to every view model this factory
     * creates, fixed for the factory's lifetime.
     */
    public final AssignedProtocolParams params;
    /**
     * Passed to the view model as its second constructor argument, between the assigned protocol
     * id and the client id.
     */
    public final SessionIdHolder assignedProtocolSession;
    public final GetAssignedProtocolDetailedById getAssignedProtocolDetailedById;
    public final ObserveAuthStateUseCase observeAuthState;
    public final ObserveChecklistAnswersUseCase observeChecklistAnswers;
    public final ObserveClientUseCase observeClient;
    public final ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersionByAssignedProtocol;
    public final SaveAssignedDaySessionUseCase2 saveAssignedDaySession;
    public final SaveAssignedSessionUseCase saveAssignedSession;
    public final UpdateProtocolLocalVersionByAssignedProtocolId updateProtocolLocalVersionByAssignedProtocolId;
    public final ObserveConnectionState observeConnectionState;
    public final GetIsProtocolNotChangedOnServer getIsProtocolNotChangedOnServer;
    public final AssignedAnswersSaver saveAssignedAnswers;
    public final SaveAssignedSentenceStructureStageStates saveAssignedSentenceStructureStageStates;
    public final SaveAssignedSentenceStructureSessionStageStates saveAssignedSentenceStructureSessionStageStates;
    public final SaveAssignedDaySessionStimulusStatesUseCase saveAssignedDaySessionStimulusStates;
    public final UpdateDayMensuration updateDayMensuration;
    public final ExecuteSync executeSync;
    public final MarkAssignedProtocolAsInProcessById markAssignedProtocolAsInProcessById;
    public final SaveAssignedSentenceStructureDaySessionStimulusStates saveAssignedSentenceStructureStimulusStates;
    public final AssignedSentenceStructureStimulusStateSaver saveAssignedSentenceStructureSessionStimulusStates;

    /**
     * Argument order differs from field declaration order: params comes ninth here, so callers
     * passing by position must follow this signature, not the field list.
     */
    public AssignedProtocolViewModelFactory(SessionIdHolder assignedProtocolSession, GetAssignedProtocolDetailedById getAssignedProtocolDetailedById, ObserveAuthStateUseCase observeAuthState, ObserveChecklistAnswersUseCase observeChecklistAnswers, ObserveClientUseCase observeClient, ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersionByAssignedProtocol, SaveAssignedDaySessionUseCase2 saveAssignedDaySession, SaveAssignedSessionUseCase saveAssignedSession, AssignedProtocolParams params, UpdateProtocolLocalVersionByAssignedProtocolId updateProtocolLocalVersionByAssignedProtocolId, ObserveConnectionState observeConnectionState, GetIsProtocolNotChangedOnServer getIsProtocolNotChangedOnServer, AssignedAnswersSaver saveAssignedAnswers, SaveAssignedSentenceStructureStageStates saveAssignedSentenceStructureStageStates, SaveAssignedSentenceStructureSessionStageStates saveAssignedSentenceStructureSessionStageStates, SaveAssignedDaySessionStimulusStatesUseCase saveAssignedDaySessionStimulusStates, UpdateDayMensuration updateDayMensuration, ExecuteSync executeSync, MarkAssignedProtocolAsInProcessById markAssignedProtocolAsInProcessById, SaveAssignedSentenceStructureDaySessionStimulusStates saveAssignedSentenceStructureStimulusStates, AssignedSentenceStructureStimulusStateSaver saveAssignedSentenceStructureSessionStimulusStates) {
        // Each check throws with the parameter name if a null arrives, so a miswired dependency
        // fails at construction instead of later inside the view model.
        Intrinsics.checkNotNullParameter(assignedProtocolSession, "assignedProtocolSession");
        Intrinsics.checkNotNullParameter(getAssignedProtocolDetailedById, "getAssignedProtocolDetailedById");
        Intrinsics.checkNotNullParameter(observeAuthState, "observeAuthState");
        Intrinsics.checkNotNullParameter(observeChecklistAnswers, "observeChecklistAnswers");
        Intrinsics.checkNotNullParameter(observeClient, "observeClient");
        Intrinsics.checkNotNullParameter(observeProtocolLocalVersionByAssignedProtocol, "observeProtocolLocalVersionByAssignedProtocol");
        Intrinsics.checkNotNullParameter(saveAssignedDaySession, "saveAssignedDaySession");
        Intrinsics.checkNotNullParameter(saveAssignedSession, "saveAssignedSession");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(updateProtocolLocalVersionByAssignedProtocolId, "updateProtocolLocalVersionByAssignedProtocolId");
        Intrinsics.checkNotNullParameter(observeConnectionState, "observeConnectionState");
        Intrinsics.checkNotNullParameter(getIsProtocolNotChangedOnServer, "getIsProtocolNotChangedOnServer");
        Intrinsics.checkNotNullParameter(saveAssignedAnswers, "saveAssignedAnswers");
        Intrinsics.checkNotNullParameter(saveAssignedSentenceStructureStageStates, "saveAssignedSentenceStructureStageStates");
        Intrinsics.checkNotNullParameter(saveAssignedSentenceStructureSessionStageStates, "saveAssignedSentenceStructureSessionStageStates");
        Intrinsics.checkNotNullParameter(saveAssignedDaySessionStimulusStates, "saveAssignedDaySessionStimulusStates");
        Intrinsics.checkNotNullParameter(updateDayMensuration, "updateDayMensuration");
        Intrinsics.checkNotNullParameter(executeSync, "executeSync");
        Intrinsics.checkNotNullParameter(markAssignedProtocolAsInProcessById, "markAssignedProtocolAsInProcessById");
        Intrinsics.checkNotNullParameter(saveAssignedSentenceStructureStimulusStates, "saveAssignedSentenceStructureStimulusStates");
        Intrinsics.checkNotNullParameter(saveAssignedSentenceStructureSessionStimulusStates, "saveAssignedSentenceStructureSessionStimulusStates");
        this.assignedProtocolSession = assignedProtocolSession;
        this.getAssignedProtocolDetailedById = getAssignedProtocolDetailedById;
        this.observeAuthState = observeAuthState;
        this.observeChecklistAnswers = observeChecklistAnswers;
        this.observeClient = observeClient;
        this.observeProtocolLocalVersionByAssignedProtocol = observeProtocolLocalVersionByAssignedProtocol;
        this.saveAssignedDaySession = saveAssignedDaySession;
        this.saveAssignedSession = saveAssignedSession;
        this.params = params;
        this.updateProtocolLocalVersionByAssignedProtocolId = updateProtocolLocalVersionByAssignedProtocolId;
        this.observeConnectionState = observeConnectionState;
        this.getIsProtocolNotChangedOnServer = getIsProtocolNotChangedOnServer;
        this.saveAssignedAnswers = saveAssignedAnswers;
        this.saveAssignedSentenceStructureStageStates = saveAssignedSentenceStructureStageStates;
        this.saveAssignedSentenceStructureSessionStageStates = saveAssignedSentenceStructureSessionStageStates;
        this.saveAssignedDaySessionStimulusStates = saveAssignedDaySessionStimulusStates;
        this.updateDayMensuration = updateDayMensuration;
        this.executeSync = executeSync;
        this.markAssignedProtocolAsInProcessById = markAssignedProtocolAsInProcessById;
        this.saveAssignedSentenceStructureStimulusStates = saveAssignedSentenceStructureStimulusStates;
        this.saveAssignedSentenceStructureSessionStimulusStates = saveAssignedSentenceStructureSessionStimulusStates;
    }

    /**
     * Only SentenceStructureStagesViewModel is supported; any other class fails, including a
     * subclass of it, because the comparison is exact class equality.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A null class is rejected here before the class comparison runs.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (!Intrinsics.areEqual(modelClass, SentenceStructureStagesViewModel.class)) {
            // The message does not name the rejected class, so callers tracing a mismatch need to
            // check the class they passed.
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            SentenceStructureStagesViewModel viewModel;
            // The ids are unpacked from params here, so the view model receives plain longs and
            // not the params object itself. The result is cast to T unchecked; that holds only
            // because the check above has already matched T to SentenceStructureStagesViewModel.
            return (T) (viewModel = new SentenceStructureStagesViewModel(this.params.getAssignedProtocolId(), this.assignedProtocolSession, this.params.getClientId(), this.getAssignedProtocolDetailedById, this.observeAuthState, this.observeChecklistAnswers, this.observeClient, this.observeProtocolLocalVersionByAssignedProtocol, this.saveAssignedDaySession, this.saveAssignedSession, this.updateProtocolLocalVersionByAssignedProtocolId, this.observeConnectionState, this.getIsProtocolNotChangedOnServer, this.saveAssignedAnswers, this.saveAssignedSentenceStructureStageStates, this.saveAssignedSentenceStructureSessionStageStates, this.saveAssignedDaySessionStimulusStates, this.updateDayMensuration, this.executeSync, this.markAssignedProtocolAsInProcessById, this.saveAssignedSentenceStructureStimulusStates, this.saveAssignedSentenceStructureSessionStimulusStates));
        }
    }

    /**
     * Immutable pair of ids saying which assigned protocol, for which client, the created view
     * model works on.
     */
    public static final class AssignedProtocolParams {
        public final long assignedProtocolId;
        public final long clientId;

        public AssignedProtocolParams(long assignedProtocolId, long clientId) {
            this.assignedProtocolId = assignedProtocolId;
            this.clientId = clientId;
        }

        public final long getAssignedProtocolId() {
            return this.assignedProtocolId;
        }

        public final long getClientId() {
            return this.clientId;
        }

        /**
         * Two params are equal only when both ids match; null or any other type yields false.
         */
        @Override
        public boolean equals(Object other) {
            // The identity shortcut skips the field comparison when an instance is compared with
            // itself.
            if (this == other) {
                return true;
            } else if (other instanceof AssignedProtocolParams) {
                AssignedProtocolParams otherParams = (AssignedProtocolParams)other;
                if (this.assignedProtocolId == otherParams.assignedProtocolId && this.clientId == otherParams.clientId) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Combines the per-field Long hashes as first * 31 + second in int arithmetic, which may
         * wrap. For assignedProtocolId 2 and clientId 5 that is 2 * 31 + 5 = 67. Swapping the ids
         * gives 5 * 31 + 2 = 157, so order matters.
         */
        @Override
        public int hashCode() {
            return Long.hashCode(this.assignedProtocolId) * 31 + Long.hashCode(this.clientId);
        }

        /**
         * Prints as Params(assignedProtocolId=..., clientId=...), using the short label Params
         * instead of the class name.
         */
        @Override
        public String toString() {
            return "Params(assignedProtocolId=" + this.assignedProtocolId + ", clientId=" + this.clientId + ")";
        }
    }
}
