/*
 * Builds the view model for an assigned-protocol phase screen. The constructor takes a long list
 * of use cases plus a parameter bundle, checks each for null and keeps them in fields. create then
 * passes them, together with the ids unpacked from the bundle, to a new PhaseViewModel.
 * PhaseViewModel is the only class it can create; a request for any other class throws. The nested
 * record carries the protocol, client, stage and phase ids and the two session uuids, with value
 * equality over all six.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class AssignedProtocolSessionViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final GetAssignedProtocolDetailedById getAssignedProtocolDetailedById;
    public final GetIsProtocolNotChangedOnServer getIsProtocolNotChangedOnServer;
    public final MarkAssignedProtocolAsInProcessById markAssignedProtocolAsInProcessById;
    public final ObserveAuthStateUseCase observeAuthState;
    public final ObserveChecklistAnswers observeChecklistAnswers;
    public final ObserveClientUseCase observeClient;
    public final ObserveConnectionState observeConnectionState;
    public final ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersionByAssignedProtocol;
    /**
     * Holds the per-screen identifiers. create reads every one of them on each call, so all view
     * models from this factory see the same ids.
     */
    public final ProtocolSessionParams params;
    public final AssignedAnswersSaver saveAssignedAnswers;
    public final SaveAssignedDaySessionStimulusStatesUseCase saveAssignedDaySessionStimulusStates;
    public final SaveAssignedDTTDaySessionStimulusStatesUseCase saveAssignedDTTDaySessionStimulusStates;
    public final SaveAssignedDTTSessionStimulusStatesUseCase saveAssignedDTTSessionStimulusStates;
    public final SaveAssignedSessionUseCase saveAssignedSession;
    public final SaveGlobalStimuliUseCase saveGlobalStimuli;
    public final SaveStimuliUseCase saveStimuli;
    public final SaveIntervalStimuliUseCase saveIntervalStimuli;
    public final UpdateDayMensurationUseCase updateDayMensuration;
    public final UpdateProtocolLocalVersionByAssignedProtocolId updateProtocolLocalVersionByAssignedProtocolId;
    public final ExecuteSync executeSync;

    public AssignedProtocolSessionViewModelFactory(SessionIdHolder sessionIdHolder, GetAssignedProtocolDetailedById getAssignedProtocolDetailedById, GetIsProtocolNotChangedOnServer protocolChangeChecker, MarkAssignedProtocolAsInProcessById markAssignedProtocolAsInProcessById, ObserveAuthStateUseCase observeAuthState, ObserveChecklistAnswers observeChecklistAnswers, ObserveClientUseCase observeClient, ObserveConnectionState connectionFlowUseCase, ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersionByAssignedProtocol, ProtocolSessionParams protocolSessionParams, AssignedAnswersSaver assignedAnswersSaver, SaveAssignedDaySessionStimulusStatesUseCase saveAssignedDaySessionStimulusStatesUseCase, SaveAssignedDTTDaySessionStimulusStatesUseCase saveAssignedDTTDaySessionStimulusStatesUseCase, SaveAssignedDTTSessionStimulusStatesUseCase saveAssignedDTTSessionStimulusStatesUseCase, SaveAssignedSessionUseCase saveAssignedSessionUseCase, SaveGlobalStimuliUseCase saveGlobalStimuliUseCase, SaveStimuliUseCase saveStimuliUseCase, SaveIntervalStimuliUseCase saveIntervalStimuliUseCase, UpdateDayMensurationUseCase updateDayMensurationUseCase, UpdateProtocolLocalVersionByAssignedProtocolId updateProtocolLocalVersionByAssignedProtocolId, ExecuteSync executeSync) {
        super();
        Intrinsics.checkNotNullParameter(sessionIdHolder, "assignedProtocolSession");
        Intrinsics.checkNotNullParameter(getAssignedProtocolDetailedById, "getAssignedProtocolDetailedById");
        // Each error message names the field the argument is stored in, not the parameter: a null
        // protocolChangeChecker is reported as getIsProtocolNotChangedOnServer, and a null
        // connectionFlowUseCase as observeConnectionState.
        Intrinsics.checkNotNullParameter(protocolChangeChecker, "getIsProtocolNotChangedOnServer");
        Intrinsics.checkNotNullParameter(markAssignedProtocolAsInProcessById, "markAssignedProtocolAsInProcessById");
        Intrinsics.checkNotNullParameter(observeAuthState, "observeAuthState");
        Intrinsics.checkNotNullParameter(observeChecklistAnswers, "observeChecklistAnswers");
        Intrinsics.checkNotNullParameter(observeClient, "observeClient");
        Intrinsics.checkNotNullParameter(connectionFlowUseCase, "observeConnectionState");
        Intrinsics.checkNotNullParameter(observeProtocolLocalVersionByAssignedProtocol, "observeProtocolLocalVersionByAssignedProtocol");
        Intrinsics.checkNotNullParameter(protocolSessionParams, "params");
        Intrinsics.checkNotNullParameter(assignedAnswersSaver, "saveAssignedAnswers");
        Intrinsics.checkNotNullParameter(saveAssignedDaySessionStimulusStatesUseCase, "saveAssignedDaySessionStimulusStates");
        Intrinsics.checkNotNullParameter(saveAssignedDTTDaySessionStimulusStatesUseCase, "saveAssignedDTTDaySessionStimulusStates");
        Intrinsics.checkNotNullParameter(saveAssignedDTTSessionStimulusStatesUseCase, "saveAssignedDTTSessionStimulusStates");
        Intrinsics.checkNotNullParameter(saveAssignedSessionUseCase, "saveAssignedSession");
        Intrinsics.checkNotNullParameter(saveGlobalStimuliUseCase, "saveGlobalStimuli");
        Intrinsics.checkNotNullParameter(saveStimuliUseCase, "saveStimuli");
        Intrinsics.checkNotNullParameter(saveIntervalStimuliUseCase, "saveIntervalStimuli");
        Intrinsics.checkNotNullParameter(updateDayMensurationUseCase, "updateDayMensuration");
        Intrinsics.checkNotNullParameter(updateProtocolLocalVersionByAssignedProtocolId, "updateProtocolLocalVersionByAssignedProtocolId");
        Intrinsics.checkNotNullParameter(executeSync, "executeSync");
        // Each field keeps the instance it was given, and create passes these same objects to
        // every view model it builds, so view models from one factory share their use cases.
        this.getAssignedProtocolDetailedById = getAssignedProtocolDetailedById;
        this.getIsProtocolNotChangedOnServer = protocolChangeChecker;
        this.markAssignedProtocolAsInProcessById = markAssignedProtocolAsInProcessById;
        this.observeAuthState = observeAuthState;
        this.observeChecklistAnswers = observeChecklistAnswers;
        this.observeClient = observeClient;
        this.observeConnectionState = connectionFlowUseCase;
        this.observeProtocolLocalVersionByAssignedProtocol = observeProtocolLocalVersionByAssignedProtocol;
        this.params = protocolSessionParams;
        this.saveAssignedAnswers = assignedAnswersSaver;
        this.saveAssignedDaySessionStimulusStates = saveAssignedDaySessionStimulusStatesUseCase;
        this.saveAssignedDTTDaySessionStimulusStates = saveAssignedDTTDaySessionStimulusStatesUseCase;
        this.saveAssignedDTTSessionStimulusStates = saveAssignedDTTSessionStimulusStatesUseCase;
        this.saveAssignedSession = saveAssignedSessionUseCase;
        this.saveGlobalStimuli = saveGlobalStimuliUseCase;
        this.saveStimuli = saveStimuliUseCase;
        this.saveIntervalStimuli = saveIntervalStimuliUseCase;
        this.updateDayMensuration = updateDayMensurationUseCase;
        this.updateProtocolLocalVersionByAssignedProtocolId = updateProtocolLocalVersionByAssignedProtocolId;
        this.executeSync = executeSync;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Compares the class objects for exact equality, so a subclass of PhaseViewModel is not
        // accepted. The cast to T on the next line holds because the class has just been matched.
        if (Intrinsics.areEqual(modelClass, PhaseViewModel.class)) {
            // The arguments are positional and mix bundle values with use cases. The three leading
            // ids come first, phaseId sits after the observers, and sessionUuid and stageId sit
            // after the save use cases. A change to the PhaseViewModel constructor's order needs
            // this call reordered to match, or same-typed values such as the long ids could be
            // swapped without any compile error.
            return (T) new PhaseViewModel(this.params.getAssignedProtocolId(), this.params.getClientId(), this.params.getDaySessionUuid(), this.getAssignedProtocolDetailedById, this.getIsProtocolNotChangedOnServer, this.markAssignedProtocolAsInProcessById, this.observeAuthState, this.observeChecklistAnswers, this.observeClient, this.observeConnectionState, this.observeProtocolLocalVersionByAssignedProtocol, this.params.getPhaseId(), this.saveAssignedAnswers, this.saveAssignedDaySessionStimulusStates, this.saveAssignedDTTDaySessionStimulusStates, this.saveAssignedDTTSessionStimulusStates, this.saveAssignedSession, this.saveGlobalStimuli, this.saveStimuli, this.saveIntervalStimuli, this.params.getSessionUuid(), this.params.getStageId(), this.updateDayMensuration, this.updateProtocolLocalVersionByAssignedProtocolId, this.executeSync);
        }
        // Any other requested class ends here with IllegalArgumentException, and the message does
        // not name the class that was asked for.
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    /**
     * An immutable value record for the screen's identifiers. Both uuid strings are required to be
     * non-null, while the four ids are plain longs with no range check, so zero or negative ids
     * pass through to the view model unchanged.
     */
    public static final class ProtocolSessionParams {
        public final long assignedProtocolId;
        public final long clientId;
        public final String daySessionUuid;
        public final long phaseId;
        public final long stageId;
        public final String sessionUuid;

        public ProtocolSessionParams(long assignedProtocolId, long clientId, String daySessionUuid, long phaseId, long stageId, String sessionUuid) {
            Intrinsics.checkNotNullParameter(daySessionUuid, "daySessionUuid");
            Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
            this.assignedProtocolId = assignedProtocolId;
            this.clientId = clientId;
            this.daySessionUuid = daySessionUuid;
            this.phaseId = phaseId;
            this.stageId = stageId;
            this.sessionUuid = sessionUuid;
        }

        /**
         * Each getter returns its field unchanged, and create reads all six values through these
         * getters.
         */
        public final long getAssignedProtocolId() {
            return this.assignedProtocolId;
        }

        public final long getClientId() {
            return this.clientId;
        }

        public final String getDaySessionUuid() {
            return this.daySessionUuid;
        }

        public final long getPhaseId() {
            return this.phaseId;
        }

        public final String getSessionUuid() {
            return this.sessionUuid;
        }

        public final long getStageId() {
            return this.stageId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProtocolSessionParams)) {
                return false;
            }
            ProtocolSessionParams protocolSessionParams = (ProtocolSessionParams) obj;
            // Two bundles are equal only when all six fields match. The ids compare with ==, and
            // the uuids compare by string content through areEqual, so equal text held in
            // different string objects still counts as equal.
            return this.assignedProtocolId == protocolSessionParams.assignedProtocolId && this.clientId == protocolSessionParams.clientId && Intrinsics.areEqual(this.daySessionUuid, protocolSessionParams.daySessionUuid) && this.phaseId == protocolSessionParams.phaseId && this.stageId == protocolSessionParams.stageId && Intrinsics.areEqual(this.sessionUuid, protocolSessionParams.sessionUuid);
        }

        @Override
        public int hashCode() {
            long assignedProtocolId = this.assignedProtocolId;
            long clientId = this.clientId;
            String daySessionUuid = this.daySessionUuid;
            long phaseId = this.phaseId;
            long stageId = this.stageId;
            String sessionUuid = this.sessionUuid;
            // Uses the usual multiply-by-31 hash over the fields in declaration order, so equal
            // bundles always hash alike. For example, if assignedProtocolId is 1 and every other
            // field contributes 0, the 1 is multiplied by 31 five times, giving 28629151. Larger
            // values overflow int and wrap around, which is harmless for hashing.
            return (((((((((Long.hashCode(assignedProtocolId) * 31) + Long.hashCode(clientId)) * 31) + (daySessionUuid != null ? daySessionUuid.hashCode() : 0)) * 31) + Long.hashCode(phaseId)) * 31) + Long.hashCode(stageId)) * 31) + (sessionUuid != null ? sessionUuid.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The text starts with Params rather than the class name and lists all six fields in
            // declaration order, with the uuids printed without quotes.
            return "Params(assignedProtocolId=" + this.assignedProtocolId + ", clientId=" + this.clientId + ", daySessionUuid=" + this.daySessionUuid + ", phaseId=" + this.phaseId + ", stageId=" + this.stageId + ", sessionUuid=" + this.sessionUuid + ")";
        }
    }
}
