/*
 * Fetches the assigned stage for a stage id by wrapping the id in the use case's Params and
 * invoking it as a suspending call, returning either the stage or the coroutine suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import online.solvomex.ui.screen.common.protocol.model.AssignedStage;

public final class AssignedStageFetcher {
   public static final Object fetchAssignedStage(GetAssignedStageByStage2 useCase, long stageId, Continuation<? super online.solvomex.ui.screen.common.protocol.model.AssignedStage> $completion) {
      GetAssignedStageByStage2.Params params = new GetAssignedStageByStage2.Params(stageId);
      return useCase.invoke(params, $completion);
   }
}
