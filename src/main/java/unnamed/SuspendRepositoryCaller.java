package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuspendRepositoryCaller {

    public final SynchronizationRepository repository;

    public SuspendRepositoryCaller(SynchronizationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object fetch(Continuation<? super SyncInstant> continuation) {
        // Typed Object because a suspending call may return a suspension marker instead of the
        // value.
        return this.repository.getRequests(continuation);
    }
}
