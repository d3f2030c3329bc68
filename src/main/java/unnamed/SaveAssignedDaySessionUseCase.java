/*
 * Saves one domain AssignedDaySession by mapping it to the data-layer model and passing it to the
 * repository's insert, as a suspending call that takes a Continuation. SaveParams wraps the
 * session, with equality and hashing based on it alone.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import online.solvomex.domain.common.protocol.model.AssignedDaySession;

public final class SaveAssignedDaySessionUseCase {

  @NonNull
  public final ProtocolRepository repository;

  @NonNull
  public final Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession> mapper;

  public SaveAssignedDaySessionUseCase(
      @NonNull 
      final ProtocolRepository repository,
      @NonNull 
      final Mapper<AssignedDaySession, online.solvomex.data.protocol.model.AssignedDaySession> mapper
  ) {
    super();
    // Null collaborators are rejected at construction rather than at the first save.
    Intrinsics.checkNotNullParameter(repository, "repository");
    Intrinsics.checkNotNullParameter(mapper, "mapper");
    this.repository = repository;
    this.mapper = mapper;
  }

  @Nullable
  public final Object save(
      @NonNull 
      final SaveAssignedDaySessionUseCase.SaveParams params,
      @NonNull 
      final Continuation<? super Long> continuation
  ) {
    // Returns whatever the repository returns: for a suspending call that is either the Long
    // result directly or the coroutine suspension marker, in which case the Continuation later
    // receives the Long.
    return this.repository.insertAssignedDaySession(this.mapper.map(params.getDaySession()), continuation);
  }

  public static final class SaveParams {
    @NonNull
    public final AssignedDaySession daySession;

    public SaveParams(@NonNull final AssignedDaySession daySession) {
      super();
      // A null session is rejected here, so getDaySession never returns null for an instance built
      // through this constructor.
      Intrinsics.checkNotNullParameter(daySession, "daySession");
      this.daySession = daySession;
    }

    @NonNull
    public final AssignedDaySession getDaySession() {
      return this.daySession;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
      // Equal when it is the same instance, or another SaveParams whose daySession is equal by the
      // session's own equals.
      if (this != other) {
        if (other instanceof SaveParams) {
          SaveParams params = (SaveParams) other;
          if (Intrinsics.areEqual(this.daySession, params.daySession)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      AssignedDaySession current = this.daySession;
      // The hash is the session's own hash, consistent with equals comparing only daySession.
      return current != null ? current.hashCode() : 0;
    }

    @NonNull
    @Override
    public String toString() {
      return "Params(daySession=" + this.daySession + ")";
    }
  }
}
