/*
 * Coroutine use case that saves a batch of sentence-structure day-session stimulus states. The
 * domain states in the params are converted as one list through ListMapper.mapList with this
 * mapper and passed to the repository in a single suspending call. SaveStatesParams wraps the
 * non-null list, and its equality and hash follow the list.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import java.util.List;

import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState;

public final class SaveStatesUseCase {

  public final ProtocolRepository2 repository;

  public final Mapper<AssignedSentenceStructureDaySessionStimulusState, online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState> mapper;

  public SaveStatesUseCase(ProtocolRepository2 repository,
      Mapper<AssignedSentenceStructureDaySessionStimulusState, online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState> mapper) {
    // Both dependencies are checked for null once here, so saveStates does not check them again.
    Intrinsics.checkNotNullParameter(repository, "repository");
    Intrinsics.checkNotNullParameter(mapper, "mapper");
    this.repository = repository;
    this.mapper = mapper;
  }

  /**
   * The repository result is returned unchanged when it equals IntrinsicsKt.getCOROUTINE_SUSPENDED(); any other result is
   * replaced by Unit.
   */
  public final Object saveStates(SaveStatesParams params, Continuation<? super Unit> continuation) {
    Object result;
    // The whole list is converted before the single repository call; a mapping failure throws
    // before anything is saved.
    result = repository.saveAssignedSentenceStructureDaySessionStimulusStates(ListMapper.mapList(this.mapper, params.getStates()), continuation);
    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
    return Unit.INSTANCE;
  }

  public static final class SaveStatesParams {

    /**
     * The list is kept as given, so later changes to the caller's list show through getStates and
     * equality.
     */
    public final List<AssignedSentenceStructureDaySessionStimulusState> states;

    public SaveStatesParams(List<AssignedSentenceStructureDaySessionStimulusState> states) {
      Intrinsics.checkNotNullParameter(states, "states");
      this.states = states;
    }

    public final List<AssignedSentenceStructureDaySessionStimulusState> getStates() {
      return states;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof SaveStatesParams) {
          SaveStatesParams other = (SaveStatesParams) o;
          // List equality compares the elements in order, so the same states in a different order
          // are not equal.
          if (Intrinsics.areEqual(states, other.states)) {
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
      List<AssignedSentenceStructureDaySessionStimulusState> value = states;
      // The null branch is never taken, since the constructor rejects a null list.
      return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
      // The text form starts with the short name "Params".
      return "Params(states=" + states + ")";
    }
  }
}
