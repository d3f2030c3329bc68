/*
 * ViewModel factory that builds only ProtocolViewModel. It passes the assigned protocol id from
 * Params, together with the two use cases given at construction. The ViewModelProvider calls
 * create with the requested class, and any other class is rejected with an exception. Params is a
 * small value type keyed on the id alone.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class AssignedProtocolViewModelFactory9 extends ViewModelProvider.NewInstanceFactory {
  public final GetAssignedProtocolDetailedById getAssignedProtocolDetailedById;

  public final ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersionByAssignedProtocol;

  public final Params params;

  public AssignedProtocolViewModelFactory9(GetAssignedProtocolDetailedById getAssignedProtocolDetailedById, ObserveProtocolLocalVersionByAssignedProtocol observeProtocolLocalVersionByAssignedProtocol, Params params) {
    super();
    Intrinsics.checkNotNullParameter(getAssignedProtocolDetailedById, "getAssignedProtocolDetailedById");
    Intrinsics.checkNotNullParameter(observeProtocolLocalVersionByAssignedProtocol, "observeProtocolLocalVersionByAssignedProtocol");
    Intrinsics.checkNotNullParameter(params, "params");
    this.getAssignedProtocolDetailedById = getAssignedProtocolDetailedById;
    this.observeProtocolLocalVersionByAssignedProtocol = observeProtocolLocalVersionByAssignedProtocol;
    this.params = params;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // The class match uses equality, not assignability, so a subclass or superclass of
    // ProtocolViewModel falls into the exception branch.
    if (Intrinsics.areEqual(modelClass, ProtocolViewModel.class)) {

      // The unchecked cast holds because modelClass was just shown to equal
      // ProtocolViewModel.class.
      return (T) new ProtocolViewModel(params.getAssignedProtocolId(), getAssignedProtocolDetailedById, observeProtocolLocalVersionByAssignedProtocol);
    } else {

      throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
  }

  /**
   * Equality, hash code and text all come from assignedProtocolId only. Two Params built with 42
   * are equal and both print as Params(assignedProtocolId=42).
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
    public boolean equals(Object obj) {
      // The same reference returns true at once. Otherwise the other object must be a Params with
      // the same id.
      if (this != obj) {
        return obj instanceof Params && assignedProtocolId == ((Params)obj).assignedProtocolId;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return Long.hashCode(assignedProtocolId);
    }

    @Override
    public String toString() {
      return "Params(assignedProtocolId=" + assignedProtocolId + ")";
    }
  }
}
