/*
 * Builds the ResultViewModel for one assigned protocol and client. It hands that view model the
 * two ids held in Params and the four observation use cases given to the constructor. The
 * lifecycle ViewModelProvider calls create with the requested class, and ResultViewModel is the
 * only class supported. Params is a value holder whose equality and hash depend on both ids.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class AssignedProtocolViewModelFactory2 extends ViewModelProvider.NewInstanceFactory {
  public final AssignedProtocolViewModelFactory2.Params params;
  public final ObserveAuthStateUseCase observeAuthState;
  public final ObserveChecklistAnswersUseCase observeChecklistAnswers;
  public final ObserveRecentDayMensuration observeRecentDayMensuration;
  public final ProtocolSessionUseCase observeAssignedProtocol;


  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    Object viewModel;
    // The class must equal ResultViewModel exactly; a subclass or any other ViewModel type falls
    // to the else branch.
    if (Intrinsics.areEqual(modelClass, ResultViewModel.class)) {
      viewModel = new ResultViewModel(this.params.getAssignedProtocolId(), this.params.getClientId(), this.observeAuthState, this.observeChecklistAnswers, this.observeRecentDayMensuration, this.observeAssignedProtocol);
    } else {
      String message = "Failed requirement.";
      // Any unsupported class throws IllegalArgumentException with the message Failed
      // requirement., so callers must only request ResultViewModel from this factory.
      throw new IllegalArgumentException(message.toString());
    }

    // This unchecked cast holds because the branch above only produces a ResultViewModel when
    // modelClass is ResultViewModel.
    return (T) viewModel;
  }

  public AssignedProtocolViewModelFactory2(AssignedProtocolViewModelFactory2.Params params, ObserveAuthStateUseCase observeAuthState, ObserveChecklistAnswersUseCase observeChecklistAnswers, ObserveRecentDayMensuration observeRecentDayMensuration, ProtocolSessionUseCase observeAssignedProtocol) {
    super();
    // Every argument is checked for null before any field is assigned, so the constructor throws
    // before it stores anything.
    Intrinsics.checkNotNullParameter(params, "params");
    Intrinsics.checkNotNullParameter(observeAuthState, "observeAuthState");
    Intrinsics.checkNotNullParameter(observeChecklistAnswers, "observeChecklistAnswers");
    Intrinsics.checkNotNullParameter(observeRecentDayMensuration, "observeRecentDayMensuration");
    Intrinsics.checkNotNullParameter(observeAssignedProtocol, "observeAssignedProtocol");
    this.params = params;
    this.observeAuthState = observeAuthState;
    this.observeChecklistAnswers = observeChecklistAnswers;
    this.observeRecentDayMensuration = observeRecentDayMensuration;
    this.observeAssignedProtocol = observeAssignedProtocol;
  }

  public static final class Params {
    public final long assignedProtocolId;
    public final long clientId;

    public final long getAssignedProtocolId() {
      return this.assignedProtocolId;
    }

    public final long getClientId() {
      return this.clientId;
    }

    public Params(long assignedProtocolId, long clientId) {
      this.assignedProtocolId = assignedProtocolId;
      this.clientId = clientId;
    }

    @Override
    public String toString() {
      return "Params(assignedProtocolId=" + this.assignedProtocolId + ", clientId=" + this.clientId + ")";
    }

    @Override
    public int hashCode() {
      // Combines both ids with the multiplier 31; for ids 2 and 3 this gives 2 * 31 + 3 = 65,
      // since Long.hashCode of a small non-negative long is the value itself.
      return Long.hashCode(this.assignedProtocolId) * 31 + Long.hashCode(this.clientId);
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof AssignedProtocolViewModelFactory2.Params) {
          AssignedProtocolViewModelFactory2.Params other = (AssignedProtocolViewModelFactory2.Params)o;
          if (this.assignedProtocolId == other.assignedProtocolId && this.clientId == other.clientId) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }
  }
}
