/*
 * Turns a UI-layer assigned simple virtual stage into the domain model with the injected mapper
 * and saves it through the profile save use case as a suspending call. The caller wraps the stage
 * in Params. save maps the entry, passes it to the use case with the given continuation, and
 * resumes with Unit once the save has completed. Params is a value holder whose equality and hash
 * depend only on its entry.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStage;

public final class AssignedSimpleVirtualStageSaver {
   public final ProfileSaveUseCase saveUseCase;

   public final Mapper<AssignedSimpleVirtualStage, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage> mapper;

   public AssignedSimpleVirtualStageSaver(ProfileSaveUseCase saveAssignedSimpleVirtualStage, Mapper<AssignedSimpleVirtualStage, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage> mapper) {
      super();
      this.saveUseCase = saveAssignedSimpleVirtualStage;
      this.mapper = mapper;
   }

   public final Object save(Params params, Continuation<? super Unit> $completion) {
      ProfileSaveUseCase useCase = this.saveUseCase;
      // Mapping runs before the use case is called, so a mapper failure throws before any save
      // begins.
      online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage stage = this.mapper.map(params.getEntry());
      Object result = useCase.save(new ProfileSaveUseCase.Params(stage), $completion);
      // Hand the suspension marker back to the caller while the save is still running.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      // Whatever the use case returned is dropped, and only completion is reported to the caller.
      return Unit.INSTANCE;
   }

   public static final class Params {
      public final AssignedSimpleVirtualStage entry;

      public final AssignedSimpleVirtualStage getEntry() {
         return this.entry;
      }

      @Override
      public String toString() {
         return "Params(entry=" + this.entry + ")";
      }

      @Override
      public int hashCode() {
         AssignedSimpleVirtualStage entry = this.entry;
         // A null entry hashes to 0, which agrees with equals, since Intrinsics.areEqual treats
         // two null entries as equal.
         return entry != null ? entry.hashCode() : 0;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof Params) {
               Params params = (Params)other;
               if (Intrinsics.areEqual(this.entry, params.entry)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public Params(AssignedSimpleVirtualStage entry) {
         super();
         this.entry = entry;
      }
   }
}
