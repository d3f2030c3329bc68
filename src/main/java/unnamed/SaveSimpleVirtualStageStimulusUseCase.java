/*
 * Coroutine use case that converts domain simple-virtual-stage stimuli into data-layer models and
 * stores them through the protocol repository. save follows the compiled suspend-function
 * contract, passing the continuation to the repository and returning the suspension marker or
 * Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;
import java.util.Objects;

import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus;

public final class SaveSimpleVirtualStageStimulusUseCase {
   public final ProtocolRepository repository;
   public final Mapper<AssignedSimpleVirtualStageStimulus, online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus> mapper;

   public SaveSimpleVirtualStageStimulusUseCase(ProtocolRepository repository, Mapper<AssignedSimpleVirtualStageStimulus, online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus> mapper) {
      this.repository = repository;
      this.mapper = mapper;
   }

   public final Object save(SaveSimpleVirtualStageStimulusUseCase.SaveStimulusParams params, Continuation<? super Unit> completion) {
      // Arguments are evaluated first, so the whole list is mapped before the repository runs, and
      // a mapping exception means nothing reaches storage.
      Object result = this.repository.saveAssignedSimpleVirtualStageStimuli(ListMapper.map(this.mapper, params.getEntries()), completion);
      // Identity comparison with the suspension marker decides the outcome: a suspended call
      // returns the marker so the caller suspends too, and any other result becomes Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   /**
    * Parameter holder whose equals and hashCode depend only on the entries list, with a null list
    * hashing to 0; two holders with equal lists are interchangeable.
    */
   public static final class SaveStimulusParams {
      public final List<AssignedSimpleVirtualStageStimulus> entries;

      public SaveStimulusParams(List<AssignedSimpleVirtualStageStimulus> entries) {
         this.entries = entries;
      }

      public final List<AssignedSimpleVirtualStageStimulus> getEntries() {
         return this.entries;
      }

      @Override
      public String toString() {
         return "Params(entries=" + this.entries + ")";
      }

      @Override
      public int hashCode() {
         return this.entries != null ? this.entries.hashCode() : 0;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SaveSimpleVirtualStageStimulusUseCase.SaveStimulusParams)) {
            return false;
         } else {
            return Objects.equals(this.entries, ((SaveSimpleVirtualStageStimulusUseCase.SaveStimulusParams) other).entries);
         }
      }
   }
}
