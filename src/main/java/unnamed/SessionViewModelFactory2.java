/*
 * A ViewModelProvider factory that can build only StageViewModel. The constructor stores a fixed
 * set of use cases plus a Params record holding the ids for one session stage. Each create call
 * then pairs those ids with the stored use cases to construct a new StageViewModel. Params is an
 * immutable value type, so its equality, hashing and text come from its five fields.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Objects;

public final class SessionViewModelFactory2 extends ViewModelProvider.NewInstanceFactory {
    /**
     * These fields hold the injected use cases unchanged. Every StageViewModel built by this
     * factory receives these same instances.
     */
    public final GetAssignedProtocolDetailedById getAssignedProtocolDetailed;
    public final GetIsProtocolNotChangedOnServer getIsProtocolNotChangedOnServer;
    public final MarkAssignedProtocolAsInProcessById markAssignedProtocolAsInProcess;
    public final ObserveAuthStateUseCase observeAuthState;
    public final ObserveChecklistAnswersUseCase observeChecklistAnswers;
    public final ObserveClientUseCase observeClient;
    public final ObserveConnectionState observeConnectionState;
    public final ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersion;
    /**
     * Params holds the identifiers for the stage being opened, and create spreads them across the
     * StageViewModel constructor.
     */
    public final Params params;
    public final AssignedAnswersSaver saveAssignedAnswers;
    public final SaveAssignedDaySessionStimulusStatesUseCase saveAssignedDaySessionStimulusStates;
    public final SaveAssignedSessionUseCase saveAssignedSession;
    public final SaveAssignedSimpleSessionStimulusStatesUseCase saveAssignedSimpleSessionStimulusStates;
    public final SaveAssignedSimpleVirtualStageUseCase saveAssignedSimpleVirtualStage;
    public final SaveAssignedSimpleVirtualStageStimuliUseCase saveAssignedSimpleVirtualStageStimuli;
    public final SaveGlobalStimuliUseCase saveGlobalStimuli;
    public final SaveStimuliUseCase saveStimuli;
    public final UpdateDayMensurationUseCase updateDayMensuration;
    public final UpdateProtocolLocalVersionByAssignedProtocolId updateProtocolLocalVersion;
    public final ExecuteSync executeSync;

    /**
     * The constructor only stores its arguments. Three of them are stored under shorter field
     * names than their parameter names.
     */
    public SessionViewModelFactory2(
            GetAssignedProtocolDetailedById getAssignedProtocolDetailedById,
            GetIsProtocolNotChangedOnServer getIsProtocolNotChangedOnServer,
            MarkAssignedProtocolAsInProcessById markAssignedProtocolAsInProcessById,
            ObserveAuthStateUseCase observeAuthState,
            ObserveChecklistAnswersUseCase observeChecklistAnswers,
            ObserveClientUseCase observeClient,
            ObserveConnectionState observeConnectionState,
            ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersionByAssignedProtocol,
            Params params,
            AssignedAnswersSaver saveAssignedAnswers,
            SaveAssignedDaySessionStimulusStatesUseCase saveAssignedDaySessionStimulusStates,
            SaveAssignedSessionUseCase saveAssignedSession,
            SaveAssignedSimpleSessionStimulusStatesUseCase saveAssignedSimpleSessionStimulusStates,
            SaveAssignedSimpleVirtualStageUseCase saveAssignedSimpleVirtualStage,
            SaveAssignedSimpleVirtualStageStimuliUseCase saveAssignedSimpleVirtualStageStimuli,
            SaveGlobalStimuliUseCase saveGlobalStimuli,
            SaveStimuliUseCase saveStimuli,
            UpdateDayMensurationUseCase updateDayMensuration,
            UpdateProtocolLocalVersionByAssignedProtocolId updateProtocolLocalVersionByAssignedProtocolId,
            ExecuteSync executeSync) {
        this.getAssignedProtocolDetailed = getAssignedProtocolDetailedById;
        this.getIsProtocolNotChangedOnServer = getIsProtocolNotChangedOnServer;
        this.markAssignedProtocolAsInProcess = markAssignedProtocolAsInProcessById;
        this.observeAuthState = observeAuthState;
        this.observeChecklistAnswers = observeChecklistAnswers;
        this.observeClient = observeClient;
        this.observeConnectionState = observeConnectionState;
        this.observeProtocolLocalVersion = observeProtocolLocalVersionByAssignedProtocol;
        this.params = params;
        this.saveAssignedAnswers = saveAssignedAnswers;
        this.saveAssignedDaySessionStimulusStates = saveAssignedDaySessionStimulusStates;
        this.saveAssignedSession = saveAssignedSession;
        this.saveAssignedSimpleSessionStimulusStates = saveAssignedSimpleSessionStimulusStates;
        this.saveAssignedSimpleVirtualStage = saveAssignedSimpleVirtualStage;
        this.saveAssignedSimpleVirtualStageStimuli = saveAssignedSimpleVirtualStageStimuli;
        this.saveGlobalStimuli = saveGlobalStimuli;
        this.saveStimuli = saveStimuli;
        this.updateDayMensuration = updateDayMensuration;
        this.updateProtocolLocalVersion = updateProtocolLocalVersionByAssignedProtocolId;
        this.executeSync = executeSync;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The check uses class identity, not isAssignableFrom. Any other class is rejected,
        // including a subclass of StageViewModel, and the caller gets an IllegalArgumentException.
        if (modelClass != StageViewModel.class) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // This cast cannot fail, because modelClass was just checked to be StageViewModel. The
        // Params values are not passed together: assignedProtocolId, clientId and daySessionUuid
        // come first, while sessionUuid and stageId sit between saveStimuli and
        // updateDayMensuration. When the StageViewModel constructor changes, keep this order in
        // step with it.
        return (T) new StageViewModel(
                params.getAssignedProtocolId(),
                params.getClientId(),
                params.getDaySessionUuid(),
                getAssignedProtocolDetailed,
                getIsProtocolNotChangedOnServer,
                markAssignedProtocolAsInProcess,
                observeAuthState,
                observeChecklistAnswers,
                observeClient,
                observeConnectionState,
                observeProtocolLocalVersion,
                saveAssignedAnswers,
                saveAssignedDaySessionStimulusStates,
                saveAssignedSession,
                saveAssignedSimpleSessionStimulusStates,
                saveAssignedSimpleVirtualStage,
                saveAssignedSimpleVirtualStageStimuli,
                saveGlobalStimuli,
                saveStimuli,
                params.getSessionUuid(),
                params.getStageId(),
                updateDayMensuration,
                updateProtocolLocalVersion,
                executeSync);
    }

    /**
     * An immutable record of the ids that pick out one stage. It has two long ids, two string
     * UUIDs that may be null, and the stage id.
     */
    public static final class Params {
        public final long assignedProtocolId;
        public final long clientId;
        public final String daySessionUuid;
        public final long stageId;
        public final String sessionUuid;

        public Params(long assignedProtocolId, long clientId, String daySessionUuid, long stageId,
                String sessionUuid) {
            this.assignedProtocolId = assignedProtocolId;
            this.clientId = clientId;
            this.daySessionUuid = daySessionUuid;
            this.stageId = stageId;
            this.sessionUuid = sessionUuid;
        }

        public final long getAssignedProtocolId() {
            return assignedProtocolId;
        }

        public final long getClientId() {
            return clientId;
        }

        public final String getDaySessionUuid() {
            return daySessionUuid;
        }

        public final String getSessionUuid() {
            return sessionUuid;
        }

        public final long getStageId() {
            return stageId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Params)) {
                return false;
            }
            Params other = (Params) o;
            // Longs are compared by value, and the UUIDs are compared with Objects.equals, so two
            // null UUIDs count as equal.
            return assignedProtocolId == other.assignedProtocolId
                    && clientId == other.clientId
                    && Objects.equals(daySessionUuid, other.daySessionUuid)
                    && stageId == other.stageId
                    && Objects.equals(sessionUuid, other.sessionUuid);
        }

        @Override
        public int hashCode() {
            // The hash follows the same field order as equals, multiplying by 31 at each step in
            // int arithmetic, which silently wraps on overflow. For example, ids 1 and 2, a null
            // daySessionUuid, stageId 3 and a null sessionUuid give (1*31+2)*31 = 1023. The next
            // step gives ((1023+0)*31+3)*31 = 983196, and adding 0 leaves 983196.
            int result = (Long.hashCode(assignedProtocolId) * 31 + Long.hashCode(clientId)) * 31;
            result = ((result + (daySessionUuid != null ? daySessionUuid.hashCode() : 0)) * 31
                    + Long.hashCode(stageId)) * 31;
            // A null sessionUuid adds 0, which matches how equals treats null.
            return result + (sessionUuid != null ? sessionUuid.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Null UUIDs print as the text null.
            return "Params(assignedProtocolId=" + assignedProtocolId + ", clientId=" + clientId
                    + ", daySessionUuid=" + daySessionUuid + ", stageId=" + stageId
                    + ", sessionUuid=" + sessionUuid + ")";
        }
    }
}
