/*
 * Turns UI-layer sentence-structure session stimulus states into domain states and passes them on
 * to SaveStatesUseCase in one call. save reads the list from Params, converts it with ListMapper
 * and the injected mapper, wraps the result in SaveStatesParams and forwards the caller's
 * continuation. Params is a value holder whose equality depends only on its list.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState;

/**
 * A use case that takes a {@link List} of {@link AssignedSentenceStructureDaySessionStimulusState} that gets
 * converted to {@link online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState} and then saves them
 * via invoking {@link SaveStatesUseCase}.
 */
public final class SaveAssignedSentenceStructureStatesUseCase {
  /**
   * Receives the converted states. Its result value is not passed back to the caller.
   */
  public final SaveStatesUseCase saveStates;

  /**
   * Converts one UI state into its domain counterpart and is applied to each list element.
   */
  public final Mapper<AssignedSentenceStructureDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState> mapper;

  public SaveAssignedSentenceStructureStatesUseCase(SaveStatesUseCase saveStates, Mapper<AssignedSentenceStructureDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState> mapper) {
    Intrinsics.checkNotNullParameter(saveStates, "saveAssignedSentenceStructureDaySessionStimulusStates");
    Intrinsics.checkNotNullParameter(mapper, "mapper");
    this.saveStates = saveStates;
    this.mapper = mapper;
  }

  /**
   * Returns the suspension marker when saveStates suspends, and Unit otherwise.
   */
  public final Object save(Params params, Continuation<? super Unit> $completion) {
    Object result = saveStates.saveStates(new SaveStatesUseCase.SaveStatesParams(ListMapper.map(mapper, params.getStates())), $completion);
    // Passing the marker through lets the caller resume via $completion. A direct result from
    // saveStates is discarded in favour of Unit.
    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return result;
    }
    return Unit.INSTANCE;
  }

  public final static class Params {
    public final List<AssignedSentenceStructureDaySessionStimulusState> states;

    /**
     * The constructor rejects a null list, so states is always non-null afterwards.
     */
    public Params(List<AssignedSentenceStructureDaySessionStimulusState> states) {
      Intrinsics.checkNotNullParameter(states, "states");
      this.states = states;
    }

    public final List<AssignedSentenceStructureDaySessionStimulusState> getStates() {
      return states;
    }

    @Override
    public boolean equals(Object other) {
      // The same instance is equal at once. Otherwise the other object must be a Params whose list
      // compares equal through Intrinsics.areEqual.
      if (this != other) {
        if (!(other instanceof Params)) {
          return false;
        }
        Params otherParams = (Params) other;
        if (!Intrinsics.areEqual(states, otherParams.states)) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      List<AssignedSentenceStructureDaySessionStimulusState> s = states;
      // Matches equals by hashing only the list. The 0 branch covers null, which the constructor
      // already rejects.
      return (s != null ? s.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "Params(states=" + states + ")";
    }
  }
}
