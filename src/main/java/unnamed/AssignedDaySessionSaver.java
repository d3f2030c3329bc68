/*
 * Wraps a UI AssignedDaySession in SaveSessionParams and passes it to saveSession with the
 * caller's continuation. The result comes back unchanged: either the saved id or a coroutine
 * suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import online.solvomex.ui.screen.common.protocol.model.AssignedDaySession;

public final class AssignedDaySessionSaver {

    public static final Object insertAssignedDaySession(SaveAssignedDaySessionUseCase2 saveAssignedDaySessionUseCase, AssignedDaySession session, Continuation<? super Long> continuation) {
        SaveAssignedDaySessionUseCase2.SaveSessionParams androidParam = new SaveAssignedDaySessionUseCase2.SaveSessionParams(session);
        Object saveSessionResult =
                saveAssignedDaySessionUseCase.saveSession(androidParam, continuation);
        return saveSessionResult;
    }
}
