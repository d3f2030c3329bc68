/*
 * Cancellation result that carries a cause and a handled flag through HandledThrowable, and
 * records with an atomic 0-to-1 flag whether the continuation was resumed.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Completion state of a cancelled continuation; it can be marked as resumed only once.
 */
public final class ContinuationCancellation extends HandledThrowable {
   @NotNull
   public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ContinuationCancellation.class, "_resumed");
   private volatile int _resumed;

   public ContinuationCancellation(@NotNull Continuation<?> continuation, @Nullable Throwable cause, boolean handled) {
      // With no cause given, a CancellationException naming the continuation is used instead, so
      // the cause passed up is never null.
      super(cause != null ? cause : (new CancellationException("Continuation " + continuation + " was cancelled normally")), handled);
      this._resumed = 0;
   }

   public final boolean tryResume() {
      // Compare-and-set from 0 to 1: only the first caller, on any thread, gets true, and every
      // later call gets false.
      return RESUMED_UPDATER.compareAndSet(this, 0, 1);
   }
}
