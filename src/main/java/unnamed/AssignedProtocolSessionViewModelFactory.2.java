/*
 * Builds the view model for an assigned protocol session from a fixed set of dependencies and a
 * Params value. The constructor rejects null arguments and stores each one. create accepts only
 * AssignedProtocolSessionViewModel and fails for any other class. For an accepted class it reads
 * both ids from params, puts them into a fresh initial state, and passes that state together with
 * the stored dependencies to a new view model. Params is a value holder whose equality, hash and
 * text form all depend on the two ids.
 */
package unnamed;

import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;

public final class AssignedProtocolSessionViewModelFactory extends ViewModelFactories.SimpleFactory {
  public final AssignedProtocolSession session;

  public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper;

  public final AuthManager authManager;

  public final DispatcherProvider dispatcherProvider;

  public final ObserveAssignedProtocol observeAssignedProtocol;

  public final ObserveConnectionState observeConnectionState;

  /**
   * Supplies the two ids placed into the initial state of every view model this factory creates.
   */
  public final Params params;

  public final ExecuteSync executeSync;

  public AssignedProtocolSessionViewModelFactory(AssignedProtocolSession session,
      Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper,
      AuthManager authManager, DispatcherProvider dispatcherProvider,
      ObserveAssignedProtocol observeAssignedProtocol, ObserveConnectionState observeConnectionState,
      Params params, ExecuteSync executeSync) {
    // Each dependency is checked here, so a missing one fails when the factory is built rather
    // than later in create.
    RuntimeChecks.checkNotNullParameter(session, "session");
    RuntimeChecks.checkNotNullParameter(assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper,
        "assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper");
    RuntimeChecks.checkNotNullParameter(authManager, "authManager");
    RuntimeChecks.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
    RuntimeChecks.checkNotNullParameter(observeAssignedProtocol, "observeAssignedProtocol");
    RuntimeChecks.checkNotNullParameter(observeConnectionState, "observeConnectionState");
    RuntimeChecks.checkNotNullParameter(params, "params");
    RuntimeChecks.checkNotNullParameter(executeSync, "executeSync");
    this.session = session;
    this.assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper = assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper;
    this.authManager = authManager;
    this.dispatcherProvider = dispatcherProvider;
    this.observeAssignedProtocol = observeAssignedProtocol;
    this.observeConnectionState = observeConnectionState;
    this.params = params;
    this.executeSync = executeSync;
  }

  @Override
  public <T extends ScreenViewModel> T create(Class<T> modelClass) {
    RuntimeChecks.checkNotNullParameter(modelClass, "modelClass");
    // The requested class must equal AssignedProtocolSessionViewModel exactly. A subclass or any
    // other class gets an IllegalArgumentException whose message names that class.
    if (!RuntimeChecks.areEqual(modelClass, AssignedProtocolSessionViewModel.class)) {
      String message = "Unknown ViewModel class: " + modelClass.getName();
      throw new IllegalArgumentException(message);
    }
    // The ids are read in the order clientId, then assignedProtocolId, but the state takes them
    // the other way round: assignedProtocolId in the second position and clientId in the third.
    // Keep this order if the call changes.
    long clientId = params.getClientId();
    long assignedProtocolId = params.getAssignedProtocolId();
    // mask 25 keeps the default values of the arguments passed as null/false
    AssignedProtocolSessionState initialState =
        new AssignedProtocolSessionState(null, assignedProtocolId, clientId, null, false, 25, null);
    // The unchecked cast holds because modelClass was just shown to be this exact class. Each call
    // returns a new view model with its own initial state.
    return (T) new AssignedProtocolSessionViewModel(session,
        assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper, authManager, dispatcherProvider,
        observeAssignedProtocol, observeConnectionState, initialState, executeSync);
  }

  /**
   * Immutable pair of ids identifying which assigned protocol and which client the session is for.
   */
  public static final class Params {
    public final long assignedProtocolId;

    public final long clientId;

    public Params(long assignedProtocolId, long clientId) {
      this.assignedProtocolId = assignedProtocolId;
      this.clientId = clientId;
    }

    public final long getAssignedProtocolId() {
      return assignedProtocolId;
    }

    public final long getClientId() {
      return clientId;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Params) {
          Params params = (Params) other;
          // Two Params are equal only when both ids match. A difference in either id makes them
          // unequal.
          if (assignedProtocolId == params.assignedProtocolId && clientId == params.clientId) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the two ids with a multiplier of 31. For ids 1 and 2 the result is 1 * 31 + 2 =
      // 33. Equal Params always hash alike because the hash uses the same two fields as equals.
      return Long.hashCode(assignedProtocolId) * 31 + Long.hashCode(clientId);
    }

    @Override
    public String toString() {
      return "Params(assignedProtocolId=" + assignedProtocolId + ", clientId=" + clientId + ")";
    }
  }
}
