/*
 * Saves a list of UI-layer day-session stimulus states. Each state is mapped to the domain model
 * by the injected mapper, and the whole list is handed to SaveStatesUseCase2. invoke is a suspend
 * call seen from Java: it takes the continuation and returns either the suspension marker or Unit.
 * Params is a value holder whose equality and hash depend only on its list.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState;

public final class SaveAssignedDaySessionStimulusStatesUseCase {
   public final SaveStatesUseCase2 saveStates;
   public final Mapper<AssignedDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState> mapper;

   public SaveAssignedDaySessionStimulusStatesUseCase(SaveStatesUseCase2 saveAssignedDaySessionStimulusStates,
         Mapper<AssignedDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState> mapper) {
      // Both collaborators are checked at construction, so invoke never meets a null one.
      Intrinsics.checkNotNullParameter(saveAssignedDaySessionStimulusStates, "saveAssignedDaySessionStimulusStates");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.saveStates = saveAssignedDaySessionStimulusStates;
      this.mapper = mapper;
   }

   public final Object invoke(SaveAssignedDaySessionStimulusStatesUseCase.Params params, Continuation<? super Unit> continuation) {
      // Every state is mapped before the save starts. If the mapper throws for any element,
      // saveStates is never called.
      Object result = this.saveStates.saveStates(new SaveStatesUseCase2.Params(ListMapper.map(this.mapper, params.getStates())), continuation);
      // If the save suspended, the marker must go back so the caller suspends too. Otherwise the
      // save's return value is replaced by Unit, because this use case produces nothing.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public static final class Params {
      public final List<AssignedDaySessionStimulusState> states;

      public Params(List<AssignedDaySessionStimulusState> states) {
         Intrinsics.checkNotNullParameter(states, "states");
         this.states = states;
      }

      public final List<AssignedDaySessionStimulusState> getStates() {
         return states;
      }

      /**
       * Equal for the same instance, or for another Params whose list is equal by
       * Intrinsics.areEqual.
       */
      @Override
      public boolean equals(Object o) {
         if (this != o) {
            if (o instanceof Params) {
               Params other = (Params) o;
               if (Intrinsics.areEqual(states, other.states)) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Uses the list's hash, so two Params holding equal lists, for example two empty lists,
         // hash alike.
         List<AssignedDaySessionStimulusState> states = this.states;
         return states != null ? states.hashCode() : 0;
      }

      @Override
      public String toString() {
         return "Params(states=" + states + ")";
      }
   }
}
