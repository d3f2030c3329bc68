/*
 * Saves a UI AssignedStage by mapping it to the domain model and delegating to SaveAssignedStage.
 * doExecute maps params.getAssignedStage() with the injected mapper, wraps the result in
 * SaveAssignedStage.Params and calls SaveAssignedStage.doExecute with the same continuation.
 * getScope() exposes the process scope combined with the IO dispatcher, built once in the
 * constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import online.solvomex.ui.screen.common.protocol.model.AssignedStage;

public final class SaveAssignedStageUseCase extends Interactor<SaveAssignedStageUseCase.Params> {
  public final SaveAssignedStage saveAssignedStage;

  public final Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage> mapper;

  public final DispatcherProvider dispatchers;

  /**
   * Scope this use case is based on; plus() keeps its other context elements and only swaps in the
   * IO dispatcher.
   */
  public final CoroutineScope process;

  public final CoroutineScope scope;

  public SaveAssignedStageUseCase(SaveAssignedStage saveAssignedStage,
                                  Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage> mapper,
                                  DispatcherProvider dispatchers,
                                  CoroutineScope process) {
    super();
    this.saveAssignedStage = saveAssignedStage;
    this.mapper = mapper;
    this.dispatchers = dispatchers;
    this.process = process;
    // getIo() is read once here, so the scope's dispatcher is fixed for this instance.
    this.scope = CoroutineScopeKt.plus(process, dispatchers.getIo());
  }

  @Override
  public CoroutineScope getScope() {
    return scope;
  }

  @Override
  public Object doExecute(SaveAssignedStageUseCase.Params params, Continuation<? super Unit> continuation) {
    // Passing the caller's continuation lets the save suspend and resume this call directly.
    Object result = saveAssignedStage.doExecute(new SaveAssignedStage.Params(mapper.map(params.getAssignedStage())), continuation);
    // The COROUTINE_SUSPENDED value from doExecute is passed straight back. Any other result is dropped, and
    // Unit.INSTANCE is returned in its place.
    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Holds the single AssignedStage to save; equals, hashCode and toString cover only that field.
   */
  public static final class Params {
    public final AssignedStage assignedStage;

    public Params(AssignedStage assignedStage) {
      this.assignedStage = assignedStage;
    }

    public final AssignedStage getAssignedStage() {
      return this.assignedStage;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else {
        if (object instanceof Params) {
          Params params = (Params) object;
          // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so Params
          // with equal stages compare equal.
          if (Intrinsics.areEqual(this.assignedStage, params.assignedStage)) {
            return true;
          }
        }

        return false;
      }
    }

    @Override
    public int hashCode() {
      AssignedStage assignedStage = this.assignedStage;
      // A null stage hashes to 0, consistent with equals treating two null stages as equal.
      return assignedStage != null ? assignedStage.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Params(assignedStage=" + this.assignedStage + ")";
    }
  }
}
