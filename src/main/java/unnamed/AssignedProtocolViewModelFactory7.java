/*
 * Creates FirstStageStimuliViewModel instances for the Android ViewModelProvider, supplying them
 * with the two protocol use cases and the assigned protocol id held in Params. All three
 * dependencies are null-checked and stored at construction, so every view model this factory
 * creates shares the same use case instances and id. Any other requested class is refused.
 */
package unnamed;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AssignedProtocolViewModelFactory7 extends ViewModelProvider.NewInstanceFactory {
  public final GetAssignedProtocolDetailedById assignedProtocolDetailedUseCase;

  public final ObserveProtocolLocalVersionByAssignedProtocol localVersionUseCase;

  public final Params params;

  public AssignedProtocolViewModelFactory7(
      GetAssignedProtocolDetailedById getAssignedProtocolDetailedById,
      ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersionByAssignedProtocol,
      Params params) {
    super();
    Intrinsics.checkNotNullParameter(getAssignedProtocolDetailedById, "getAssignedProtocolDetailedById");
    Intrinsics.checkNotNullParameter(observeProtocolLocalVersionByAssignedProtocol,
        "observeProtocolLocalVersionByAssignedProtocol");
    Intrinsics.checkNotNullParameter(params, "params");
    this.assignedProtocolDetailedUseCase = getAssignedProtocolDetailedById;
    this.localVersionUseCase = observeProtocolLocalVersionByAssignedProtocol;
    this.params = params;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // The class must equal FirstStageStimuliViewModel exactly. A subclass or any other ViewModel
    // type falls to the else branch and throws IllegalArgumentException naming that class.
    if (Intrinsics.areEqual(modelClass, FirstStageStimuliViewModel.class)) {
      // The unchecked cast to T holds because modelClass was just shown to be
      // FirstStageStimuliViewModel.
      return (T)(new FirstStageStimuliViewModel(this.params.getAssignedProtocolId(),
          this.assignedProtocolDetailedUseCase, this.localVersionUseCase));
    } else {
      throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

  }

  /**
   * Value holder for the protocol id. equals and hashCode compare only assignedProtocolId, so new
   * Params(7) equals another new Params(7) and both hash alike.
   */
  public static final class Params {
    public final long assignedProtocolId;

    public Params(long assignedProtocolId) {
      this.assignedProtocolId = assignedProtocolId;
    }

    public final long getAssignedProtocolId() {
      return this.assignedProtocolId;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Params) {
          Params otherParams = (Params)other;
          if (this.assignedProtocolId == otherParams.assignedProtocolId) {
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
      return Long.hashCode(this.assignedProtocolId);
    }

    @Override
    public String toString() {
      return "Params(assignedProtocolId=" + this.assignedProtocolId + ")";
    }
  }
}
