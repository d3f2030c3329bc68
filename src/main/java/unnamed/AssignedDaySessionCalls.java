/*
 * Wraps a day session in save parameters and forwards them to the save use case; the continuation
 * receives the Long result of that suspending call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import online.solvomex.domain.common.protocol.model.AssignedDaySession;

public final class AssignedDaySessionCalls {

    public static final Object sendAssignedDaySession(final SaveAssignedDaySessionUseCase saveAssignedDaySessionUseCase, final AssignedDaySession assignedDaySession, final Continuation<? super Long> continuation) {
        return saveAssignedDaySessionUseCase.save(new SaveAssignedDaySessionUseCase.SaveParams(assignedDaySession), continuation);
    }
}
