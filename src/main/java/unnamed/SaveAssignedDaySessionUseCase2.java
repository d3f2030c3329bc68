/*
 * Turns a UI-layer day session into its domain model and sends it through
 * SaveAssignedDaySessionUseCase as a suspending call that yields a Long. SaveSessionParams wraps
 * the session. saveSession unwraps it, maps it and hands the mapped session with the continuation
 * to AssignedDaySessionCalls.sendAssignedDaySession, so the Long comes from that call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySession;

public final class SaveAssignedDaySessionUseCase2 {
    public final Mapper<AssignedDaySession, online.solvomex.domain.common.protocol.model.AssignedDaySession> mapper;
    public final SaveAssignedDaySessionUseCase saveAssignedDaySession;

    /**
     * Both dependencies are checked for null, so a null argument throws here at construction
     * rather than at the first save.
     */
    public SaveAssignedDaySessionUseCase2(SaveAssignedDaySessionUseCase saveAssignedDaySession, Mapper<AssignedDaySession, online.solvomex.domain.common.protocol.model.AssignedDaySession> mapper) {
        Intrinsics.checkNotNullParameter(saveAssignedDaySession, "saveAssignedDaySession");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.saveAssignedDaySession = saveAssignedDaySession;
        this.mapper = mapper;
    }

    /**
     * Plain value holder: toString, equals and hashCode all follow the session alone.
     */
    public static final class SaveSessionParams {
        public final AssignedDaySession session;

        public SaveSessionParams(AssignedDaySession session) {
            Intrinsics.checkNotNullParameter(session, "session");
            this.session = session;
        }

        public final AssignedDaySession getSession() {
            return this.session;
        }

        @Override
        public String toString() {
            return "Params(session=" + this.session + ")";
        }

        @Override
        public int hashCode() {
            AssignedDaySession assignedDaySession = this.session;
            if (assignedDaySession != null) {
                return assignedDaySession.hashCode();
            }
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            // The same instance is equal to itself; any other object is equal only if it is a
            // SaveSessionParams whose session equals this one.
            if (this != obj) {
                return (obj instanceof SaveSessionParams) && Intrinsics.areEqual(this.session, ((SaveSessionParams) obj).session);
            }
            return true;
        }
    }

    /**
     * Kotlin callers see this as a suspend function; the mapping runs before the send, so a
     * failing mapper stops the save.
     */
    public final Object saveSession(SaveSessionParams saveSessionParams, Continuation<? super Long> continuation) {
        return AssignedDaySessionCalls.sendAssignedDaySession(this.saveAssignedDaySession, this.mapper.map(saveSessionParams.getSession()), continuation);
    }
}
