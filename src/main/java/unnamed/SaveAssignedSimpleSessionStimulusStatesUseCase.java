/*
 * Saves a list of UI-layer simple-session stimulus states. doExecute maps every state to its
 * domain form and hands the whole list to the saver in a single SaveParams call. getScope exposes
 * the scope built in the constructor. Params is a value holder whose equality and hash code follow
 * its states list.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState;

public final class SaveAssignedSimpleSessionStimulusStatesUseCase extends UseCase<SaveAssignedSimpleSessionStimulusStatesUseCase.Params> {
    public final Mapper<AssignedSimpleSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState> mapper;
    public final AssignedStimulusStateSaver2 saveStatesUseCase;
    public final DispatcherProvider dispatchers;
    public final CoroutineScope process;
    public final CoroutineScope scope;

    public SaveAssignedSimpleSessionStimulusStatesUseCase(AssignedStimulusStateSaver2 assignedStimulusStateSaver, Mapper<AssignedSimpleSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState> mapper, DispatcherProvider dispatcherProvider, CoroutineScope process) {
        super();
        // The names given here are what a null-argument error reports; the first is
        // "saveAssignedSimpleSessionStimulusStates", not the parameter's own name.
        Intrinsics.checkNotNullParameter(assignedStimulusStateSaver, "saveAssignedSimpleSessionStimulusStates");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatchers");
        Intrinsics.checkNotNullParameter(process, "process");
        this.saveStatesUseCase = assignedStimulusStateSaver;
        this.mapper = mapper;
        this.dispatchers = dispatcherProvider;
        this.process = process;
        // The use case runs in the process scope combined with the dispatcher's context
        this.scope = CoroutineScopes.plus(process, dispatcherProvider.getBackground());
    }

    @Override
    public CoroutineScope getScope() {
        return this.scope;
    }

    @Override
    public Object doExecute(Params params, Continuation<? super Unit> continuation) {
        // The whole list is mapped before the saver is called, so a mapping failure on any element
        // stops the save; an empty list is still passed on.
        Object result = this.saveStatesUseCase.saveStimulusStates(new AssignedStimulusStateSaver2.SaveParams(ListMapper.map(this.mapper, params.getStates())), continuation);
        // When the saver suspends, its marker is passed up so the coroutine can resume later;
        // otherwise the saver's result is dropped and Unit returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final class Params {
        public final List<AssignedSimpleSessionStimulusState> states;

        public final List<AssignedSimpleSessionStimulusState> getStates() {
            return this.states;
        }

        public Params(List<AssignedSimpleSessionStimulusState> list) {
            Intrinsics.checkNotNullParameter(list, "states");
            this.states = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Another Params is equal when its states list is equal element by element under
                // List.equals.
                return (obj instanceof Params) && Intrinsics.areEqual(this.states, ((Params) obj).states);
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<AssignedSimpleSessionStimulusState> list = this.states;
            // The constructor rejects a null list, so through it this branch always returns the
            // list's hash.
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Params(states=" + this.states + ")";
        }
    }
}
