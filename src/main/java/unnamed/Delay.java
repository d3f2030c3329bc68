/*
 * Declares a coroutine delay facility: resuming a continuation after a given time, and scheduling
 * a Runnable that returns a TimeoutHandle. The given Delay is ignored by the DefaultImpls
 * fallback.
 */
package unnamed;

import kotlin.Unit;

public interface Delay {

    public static final class DefaultImpls {
        // Falls back to the default delay implementation.
        public static TimeoutHandle scheduleCallback(Delay delay, long timeMillis, Runnable block) {
            return DefaultDelays.getDefault().scheduleCallback(timeMillis, block);
        }
    }

    void resumeAfterDelay(long timeMillis, ResumableContinuation<? super Unit> continuation);

    TimeoutHandle scheduleCallback(long timeMillis, Runnable block);
}
