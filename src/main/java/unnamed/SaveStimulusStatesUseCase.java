/*
 * Saves a batch of sentence-structure stimulus states: each domain state in Params is converted by
 * the mapper and the resulting list goes to the repository. saveStates follows the coroutine
 * calling convention, taking a Continuation and passing the suspension marker through. Params is a
 * value holder whose equality and hash follow its states list.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import java.util.List;

import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState;

public final class SaveStimulusStatesUseCase {
    public final Mapper<AssignedSentenceStructureSessionStimulusState, online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStimulusState> mapper;
    public final ProtocolRepository2 repository;

    public final Object saveStates(Params params, Continuation<? super Unit> continuation) {
        // ListMapper.map converts the list taken from params with the held mapper; the repository
        // is called even when that list is empty.
        Object saveStimulusStates = this.repository.saveAssignedSentenceStructureSessionStimulusStates(ListMapper.map(this.mapper, params.getStates()), continuation);
        // If the repository suspended, COROUTINE_SUSPENDED is returned so the caller suspends too;
        // any other result is replaced by Unit, dropping the repository's value.
        return saveStimulusStates == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? saveStimulusStates : Unit.INSTANCE;
    }

    public SaveStimulusStatesUseCase(ProtocolRepository2 repository, Mapper<AssignedSentenceStructureSessionStimulusState, online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStimulusState> mapper) {
        // Kotlin's null checks throw with the parameter name when either argument is null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.repository = repository;
        this.mapper = mapper;
    }

    public static final class Params {
        public final List<AssignedSentenceStructureSessionStimulusState> states;

        public Params(List<AssignedSentenceStructureSessionStimulusState> states) {
            Intrinsics.checkNotNullParameter(states, "states");
            this.states = states;
        }

        public final List<AssignedSentenceStructureSessionStimulusState> getStates() {
            return this.states;
        }

        public boolean equals(Object other) {
            // Identity short-circuits to true; otherwise equal only to another Params whose states
            // lists are equal under Intrinsics.areEqual.
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    if (Intrinsics.areEqual(this.states, params.states)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            List<AssignedSentenceStructureSessionStimulusState> list = this.states;
            if (list != null) {
                // Uses the list's own hash, so equal lists give equal Params hashes, consistent
                // with equals.
                return list.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Params(states=" + this.states + ")";
        }
    }
}
