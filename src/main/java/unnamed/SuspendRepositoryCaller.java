/*
 * Forwards fetch to the repository's getRequests with the caller's continuation and returns its
 * result unchanged. The continuation is typed for an Instant.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;

public final class SuspendRepositoryCaller {

    public final SynchronizationRepository repository;

    public SuspendRepositoryCaller(SynchronizationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object fetch(Continuation<? super Instant> continuation) {
        return this.repository.getRequests(continuation);
    }
}
