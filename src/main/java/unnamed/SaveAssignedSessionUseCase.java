/*
 * Saves one UI-layer AssignedSession by mapping it to the domain model and passing it to
 * SaveAssignedDaySession inside that use case's own Params. execute follows the Kotlin suspend
 * calling convention: it returns the COROUTINE_SUSPENDED marker when the inner call suspends, and
 * Unit when that call completes at once, discarding the inner result. Params is a value holder
 * whose equality and hash depend only on the session.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.AssignedSession;

public final class SaveAssignedSessionUseCase {
  public final SaveAssignedDaySession saveAssignedDaySession;

  public final Mapper<AssignedSession, online.solvomex.domain.common.protocol.model.AssignedSession> mapper;

  public SaveAssignedSessionUseCase(
      SaveAssignedDaySession saveAssignedDaySession,
      Mapper<AssignedSession, online.solvomex.domain.common.protocol.model.AssignedSession> mapper) {
    Intrinsics.checkNotNullParameter(saveAssignedDaySession, "saveAssignedDaySession");
    Intrinsics.checkNotNullParameter(mapper, "mapper");
    this.saveAssignedDaySession = saveAssignedDaySession;
    this.mapper = mapper;
  }

  /**
   * The mapping runs before the inner call, so if mapper.map throws, SaveAssignedDaySession is
   * never invoked.
   */
  public final Object execute(Params params, Continuation<? super Unit> continuation) {
    online.solvomex.domain.common.protocol.model.AssignedSession session = mapper.map(params.getSession());
    Object result = saveAssignedDaySession.execute(new SaveAssignedDaySession.Params(session), continuation);
    // Passing the marker up unchanged lets the inner use case resume the caller's continuation
    // later.
    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return result;
    }
    return Unit.INSTANCE;
  }

  public static final class Params {
    public final AssignedSession session;

    public Params(AssignedSession session) {
      Intrinsics.checkNotNullParameter(session, "session");
      this.session = session;
    }

    public final AssignedSession getSession() {
      return session;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (!(object instanceof Params)) {
        return false;
      }
      Params other = ((Params) object);
      if (!Intrinsics.areEqual(session, other.session)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      AssignedSession value = session;
      // The constructor rejects a null session, so for instances built through it the 0 branch is
      // never taken.
      return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Params(session=" + session + ")";
    }
  }
}
