/*
 * Abstract event loop tied to a thread that the subclass supplies. Delayed commands are not queued
 * here but handed to the shared gv1.m instance through x0. unpark wakes the loop's thread, through
 * a hook from sx1.a() when one exists and through LockSupport otherwise.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public abstract class ThreadBoundEventLoop extends yv1 {
  public abstract Thread getThread();

  public final void scheduleDelayed(long initialDelayMillis, zv1.c delayedCommand) {
    // The default executor must not hand delayed work to itself
    if (ev1.a()) {
      gv1 defaultExecutor;
      defaultExecutor = gv1.m;
      // The identity check runs only when ev1.a() is true; otherwise the handoff below goes ahead
      // without it.
      boolean isDefaultExecutor = (this == defaultExecutor);
      if (isDefaultExecutor) {
        throw new AssertionError();
      }
    }

    gv1 executor = gv1.m;
    executor.x0(initialDelayMillis, delayedCommand);
  }

  public final void unpark() {
    Thread threadObj = getThread();
    // A thread never needs to wake itself, so a call from the loop's own thread returns at once.
    if (Thread.currentThread() == threadObj
    ) return;

    rx1 unparkHook = sx1.a();
    // When a hook is present, it replaces LockSupport entirely for the wake-up.
    if (unparkHook != null) {
      unparkHook.f(threadObj);
    } else {
      LockSupport.unpark(threadObj);
    }

  }
}
