/*
 * Coroutine probe hooks that do nothing beyond checking their argument for null. The suspended and
 * resumed hooks return nothing, and the created hook hands back the completion unchanged, cast to
 * the requested type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineProbesKt {
    public static final void probeCoroutineSuspended(Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    public static final void probeCoroutineResumed(Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    public static final <T> Continuation<T> probeCoroutineCreated(Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<T>) completion;
    }
}
