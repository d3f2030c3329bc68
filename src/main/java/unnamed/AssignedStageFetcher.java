package unnamed;

import online.solvomex.ui.screen.common.protocol.model.AssignedStage;

public final class AssignedStageFetcher {
   /**
    * Wraps the stage id in `Params` and returns the use case result unchanged, which may be the
    * suspension marker.
    */
   public static final Object fetchAssignedStage(LoadAssignedStage useCase, long stageId, Continuation<? super online.solvomex.ui.screen.common.protocol.model.AssignedStage> $completion) {
      LoadAssignedStage.Params params = new LoadAssignedStage.Params(stageId);
      return useCase.invoke(params, $completion);
   }
}
