/*
 * Wraps a list of stimulus states in the use case's Params and runs it as a suspend call. It
 * returns the suspension marker while the call is pending and Unit once it is done, dropping the
 * use case's own result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState;

public final class DttStimulusStateSaverKt {

  public static final Object saveAssignedDttStimulusStates(SaveAssignedDTTSessionStimulusStatesUseCase useCase, List<AssignedDTTSessionStimulusState> stimuli, Continuation<? super Unit> $completion) {
      Object result = useCase.execute((new SaveAssignedDTTSessionStimulusStatesUseCase.Params(stimuli)), $completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
