/*
 * Exposes two suspending change counts from the protocol local source: every change, and the
 * changes for the client since a given value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CountRepository
{
    public final ProtocolLocalSource dao;
    
    public CountRepository(final ProtocolLocalSource dao) {
        Intrinsics.checkNotNullParameter((Object)dao, "dao");
        this.dao = dao;
    }
    
    public final Object count(final Continuation<? super Integer> continuation2) {
        return this.dao.countAllChanges(continuation2);
    }
    
    /**
     * since is forwarded unchanged, and the Integer result or the suspension marker is returned as
     * it comes.
     */
    public final Object countSince(final long since, final Continuation<? super Integer> continuation2) {
        return this.dao.countChangesForClient(since, continuation2);
    }
}
