/*
 * Saves a list of assigned stimulus states by mapping domain models to data models with the
 * injected mapper and passing them to the repository's suspending save. saveStimulusStates follows
 * the Kotlin coroutine calling convention: it takes a Continuation and returns either the
 * suspension marker or Unit. SaveParams only carries the domain list and compares by that list.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState;

public final class AssignedStimulusStateSaver2 {
  public final ProtocolRepository2 repository;

  public final Mapper<AssignedSimpleSessionStimulusState, online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState> stimulusStateMapper;

  public AssignedStimulusStateSaver2(ProtocolRepository2 repository,
      Mapper<AssignedSimpleSessionStimulusState, online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState> mapper
      ) {
  Intrinsics.checkNotNullParameter(repository, "repository");
  Intrinsics.checkNotNullParameter(mapper, "mapper");
  this.repository = repository;
  this.stimulusStateMapper = mapper;
}

  /**
   * The whole list is mapped before the repository call, and an empty list is still passed on.
   */
  public final Object saveStimulusStates(SaveParams params, Continuation<? super Unit> continuation)
 {
    Object result = this.repository.saveAssignedSimpleSessionStimulusStates(ListMapper.mapList(this.stimulusStateMapper, params.getStimulusStates()), continuation);
    // If the repository suspends, its marker is returned so the caller suspends too and is resumed
    // through the continuation; any other result means the save finished, and it is replaced by
    // Unit.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  public static final class SaveParams {
    public final List<AssignedSimpleSessionStimulusState> stimulusStates;

    public SaveParams(List<AssignedSimpleSessionStimulusState> stimulusStates) {
      Intrinsics.checkNotNullParameter(stimulusStates, "stimulusStates");
      this.stimulusStates = stimulusStates;
    }

    public final List<AssignedSimpleSessionStimulusState> getStimulusStates() {
      return this.stimulusStates;
    }

    @Override
    public String toString() {
      return "Params(stimulusStates=" + this.stimulusStates + ")";
    }

    @Override
    public int hashCode() {
      return this.stimulusStates != null ? this.stimulusStates.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
      // The same reference is equal at once; otherwise only another SaveParams with an equal list
      // is equal.
      if (this != o) {
        if (o instanceof SaveParams) {
          SaveParams other = (SaveParams)o;
          if (Intrinsics.areEqual(this.stimulusStates, other.stimulusStates)) {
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
