/*
 * Saves UI sentence-structure stimulus states by mapping each one to its domain form and handing
 * the list to SaveStimulusStatesUseCase. save follows the Kotlin coroutine calling convention: it
 * passes the continuation through, returns the suspension marker if the use case suspends, and
 * otherwise returns Unit. Params wraps the list of states with value equality.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureSessionStimulusState;

public final class AssignedSentenceStructureStimulusStateSaver {
    public final SaveStimulusStatesUseCase saveUseCase;
    public final Mapper<AssignedSentenceStructureSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState> mapper;

    public AssignedSentenceStructureStimulusStateSaver(
            SaveStimulusStatesUseCase saveUseCase,
            Mapper<AssignedSentenceStructureSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState> mapper) {
        // The message carries the Kotlin parameter name, so a null use case fails with that name
        // and not with saveUseCase.
        Intrinsics.checkNotNullParameter(
                saveUseCase, 
                "saveAssignedSentenceStructureSessionStimulusStates");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.saveUseCase = saveUseCase;
        this.mapper = mapper;
    }

    public final Object save(Params params, Continuation<? super Unit> cont) {
        SaveStimulusStatesUseCase useCase = this.saveUseCase;
        List<AssignedSentenceStructureSessionStimulusState> states = params.getStates();
        List<online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState> mappedStates = ListMapper.map(this.mapper, states);
        Object result = useCase.saveStates(new SaveStimulusStatesUseCase.Params(mappedStates), cont);
        // A suspended call must hand the marker back so the caller waits for the continuation;
        // returning Unit here instead would tell the caller the save had already finished.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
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

        public String toString() {
            return "Params(states=" + this.states + ")";
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Params && Intrinsics.areEqual(this.states, ((Params) obj).states));
        }

        @Override
        public int hashCode() {
            List<AssignedSentenceStructureSessionStimulusState> list = this.states;
            // The null branch cannot be reached through the constructor, which rejects a null
            // list.
            return list != null ? list.hashCode() : 0;
        }
    }
}
