/*
 * Builds PhasesScreenViewModel instances for a ViewModelProvider from eight collaborators given
 * once at construction. The constructor rejects a null for each collaborator and stores them.
 * create checks the requested class, reads the three ids from SessionParams and passes everything
 * to the view model constructor. SessionParams is a value holder for those ids with field-wise
 * equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AssignedProtocolViewModelFactory6 extends ViewModelProvider.NewInstanceFactory {
  /**
   * Passed to the view model right after the two ids; like every collaborator here, the same
   * object goes to each view model this factory creates.
   */
  public final SessionIdHolder assignedProtocolSession;

  public final GetAssignedProtocolDetailedById getAssignedProtocolDetailedById;

  public final ObserveClientUseCase observeClient;

  public final ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersionByAssignedProtocol;

  /**
   * Read on each create call; its fields are final, so every view model from one factory gets the
   * same three ids.
   */
  public final SessionParams params;

  public final SaveAssignedDaySessionUseCase2 saveAssignedDaySession;

  public final SaveAssignedSessionUseCase saveAssignedSession;

  public final UpdateProtocolLocalVersionByAssignedProtocolId
          updateProtocolLocalVersionByAssignedProtocolId;

  public AssignedProtocolViewModelFactory6(
      final GetAssignedProtocolDetailedById getAssignedProtocolDetailedById,
      final SessionIdHolder assignedProtocolSession,
      final ObserveClientUseCase observeClient,
      final ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersionByAssignedProtocol,
      final SessionParams params,
      final SaveAssignedDaySessionUseCase2 saveAssignedDaySession,
      final SaveAssignedSessionUseCase saveAssignedSession,
      final UpdateProtocolLocalVersionByAssignedProtocolId updateProtocolLocalVersionByAssignedProtocolId
  ) {
    super();
    // Each check throws at construction, naming the parameter, when a collaborator is null, so
    // create never passes a null collaborator on.
    Intrinsics.checkNotNullParameter(getAssignedProtocolDetailedById, "getAssignedProtocolDetailedById");
    Intrinsics.checkNotNullParameter(assignedProtocolSession, "assignedProtocolSession");
    Intrinsics.checkNotNullParameter(observeClient, "observeClient");
    Intrinsics.checkNotNullParameter(observeProtocolLocalVersionByAssignedProtocol, "observeProtocolLocalVersionByAssignedProtocol");
    Intrinsics.checkNotNullParameter(params, "params");
    Intrinsics.checkNotNullParameter(saveAssignedDaySession, "saveAssignedDaySession");
    Intrinsics.checkNotNullParameter(saveAssignedSession, "saveAssignedSession");
    Intrinsics.checkNotNullParameter(updateProtocolLocalVersionByAssignedProtocolId,
      "updateProtocolLocalVersionByAssignedProtocolId");
    this.getAssignedProtocolDetailedById = getAssignedProtocolDetailedById;
    this.assignedProtocolSession = assignedProtocolSession;
    this.observeClient = observeClient;
    this.observeProtocolLocalVersionByAssignedProtocol = observeProtocolLocalVersionByAssignedProtocol;
    this.params = params;
    this.saveAssignedDaySession = saveAssignedDaySession;
    this.saveAssignedSession = saveAssignedSession;
    this.updateProtocolLocalVersionByAssignedProtocolId = updateProtocolLocalVersionByAssignedProtocolId;
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // Only exactly PhasesScreenViewModel.class is accepted; any other class, even a subclass,
    // fails with IllegalArgumentException "Failed requirement." instead of falling back to the
    // reflective no-argument creation of NewInstanceFactory.
    if (!Intrinsics.areEqual(modelClass, PhasesScreenViewModel.class)) {
      String message = "Failed requirement.".toString();
      throw new IllegalArgumentException(message);
    }
    long assignedProtocolId = this.params.assignedProtocolId();
    long clientId = this.params.clientId();
    GetAssignedProtocolDetailedById getAssignedProtocolDetailedById = this.getAssignedProtocolDetailedById;
    SessionIdHolder assignedProtocolSession = this.assignedProtocolSession;
    ObserveClientUseCase observeClient = this.observeClient;
    ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersionByAssignedProtocol = this.observeProtocolLocalVersionByAssignedProtocol;
    SaveAssignedDaySessionUseCase2 saveAssignedDaySession = this.saveAssignedDaySession;
    SaveAssignedSessionUseCase saveAssignedSession = this.saveAssignedSession;
    long stageId = this.params.stageId();
    UpdateProtocolLocalVersionByAssignedProtocolId updateProtocolLocalVersionByAssignedProtocolId = this.updateProtocolLocalVersionByAssignedProtocolId;
    // Argument order differs from field order: the ids come first and stageId sits between
    // saveAssignedSession and the update use case, so this call must track PhasesScreenViewModel's
    // constructor. The unchecked cast holds because modelClass was checked to be that exact class
    // above.
    return (T) new PhasesScreenViewModel(assignedProtocolId, clientId,
      assignedProtocolSession, getAssignedProtocolDetailedById,
      observeClient, observeProtocolLocalVersionByAssignedProtocol,
      saveAssignedDaySession, saveAssignedSession, stageId,
      updateProtocolLocalVersionByAssignedProtocolId);
  }

  /**
   * Value holder for the three ids used by create, with equals, hashCode and toString over all of
   * them.
   */
  public static final class SessionParams {
    public final long assignedProtocolId;

    public final long clientId;

    public final long stageId;

    public SessionParams(final long assignedProtocolId, final long clientId, final long stageId) {
      super();
      this.assignedProtocolId = assignedProtocolId;
      this.clientId = clientId;
      this.stageId = stageId;
    }

    public final long assignedProtocolId() {
      return this.assignedProtocolId;
    }

    public final long clientId() {
      return this.clientId;
    }

    public final long stageId() {
      return this.stageId;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
      // The same instance is equal; otherwise other must be a SessionParams with all three ids
      // equal, so null or any other type gives false.
      if (this != other) {
        if (other instanceof SessionParams) {
          SessionParams params = (SessionParams) other;
          if (this.assignedProtocolId == params.assignedProtocolId
              && this.clientId == params.clientId
              && this.stageId == params.stageId) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      // Folds the ids with multiplier 31, consistent with equals; ids 1, 2 and 3 give
      // (1*31+2)*31+3 = 1026.
      return (Long.hashCode(this.assignedProtocolId) * 31
        + Long.hashCode(this.clientId)) * 31
        + Long.hashCode(this.stageId);
    }

    @NonNull
    @Override
    public String toString() {
      // Prints as Params(assignedProtocolId=1, clientId=2, stageId=3), naming the type Params
      // rather than SessionParams.
      return "Params(assignedProtocolId=" + this.assignedProtocolId
        + ", clientId=" + this.clientId + ", stageId="
        + this.stageId + ")";
    }
  }
}
