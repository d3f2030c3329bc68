/*
 * Saves an assigned virtual stage by wrapping it in the saver's Params.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStage;

public final class StageSetterKt {
   public static final Object setStage(AssignedSimpleVirtualStageSaver stageSaver, AssignedSimpleVirtualStage stage, Continuation<? super Unit> $completion) {
      Object result = stageSaver.save(new AssignedSimpleVirtualStageSaver.Params(stage), $completion);
      // If the save suspended, the marker is passed back so the caller suspends too; otherwise the
      // save has finished and Unit is returned.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
