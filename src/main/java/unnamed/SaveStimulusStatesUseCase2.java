/*
 * Saves session stimulus states. saveStates maps each domain state in the params to its data-layer
 * form and passes the resulting list to the repository. It follows the compiled
 * suspending-function pattern: it takes the caller's continuation and returns either the
 * suspension marker or Unit. The nested params record only wraps the list, with value equality
 * over it.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import java.util.List;

import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState;

public final class SaveStimulusStatesUseCase2 {
    public final ProtocolRepository2 repository;
    public final Mapper<AssignedWithoutDiscriminationSessionStimulusState, online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState> mapper;

    public SaveStimulusStatesUseCase2(ProtocolRepository2 repository, Mapper<AssignedWithoutDiscriminationSessionStimulusState, online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState> mapper) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.repository = repository;
        this.mapper = mapper;
    }

    public final Object saveStates(SaveStatesParams saveStatesParams, Continuation<? super Unit> continuation) {
        // Mapping happens before the repository is called, so if the mapper throws, the repository
        // is never reached.
        Object result = this.repository.saveAssignedWithoutDiscriminationSessionStimulusStates(ListMapper.mapList(this.mapper, saveStatesParams.getStates()), continuation);
        // If the repository suspends, its marker is passed up so the caller resumes later.
        // Otherwise, whatever the repository returned is dropped and Unit signals that the save is
        // complete.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public static final class SaveStatesParams {
        public final List<AssignedWithoutDiscriminationSessionStimulusState> states;

        public SaveStatesParams(List<AssignedWithoutDiscriminationSessionStimulusState> states) {
            Intrinsics.checkNotNullParameter(states, "states");
            this.states = states;
        }

        public final List<AssignedWithoutDiscriminationSessionStimulusState> getStates() {
            return this.states;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SaveStatesParams)) {
                return false;
            }
            // Two params are equal when their lists are equal, which for standard lists means the
            // same elements in the same order.
            return Intrinsics.areEqual(this.states, ((SaveStatesParams) obj).states);
        }

        @Override
        public int hashCode() {
            List<AssignedWithoutDiscriminationSessionStimulusState> states = this.states;
            // The constructor rejects null, so in practice the result is the list's own hash,
            // consistent with equals.
            return states != null ? states.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(states=" + this.states + ")";
        }
    }
}
