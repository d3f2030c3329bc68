/*
 * Use case that removes clients from local storage by id through ClientUserRepository. The ids
 * arrive wrapped in Params. removeByIds is a compiled suspend function, so it takes a Continuation
 * and may return the suspension marker instead of a value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.util.List;

public final class ProtocolAssignmentRemover {
    public final ClientUserRepository repository;

    public ProtocolAssignmentRemover(ClientUserRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * When the repository call suspends, its COROUTINE_SUSPENDED marker is passed up so the caller
     * resumes later. Otherwise the repository's result is dropped and Unit is returned.
     */
    public final Object removeByIds(Params param, Continuation<? super Unit> continuation) {
        Object result = this.repository.removeClientsLocally(param.getIds(), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Immutable argument holder; two Params are equal, and hash alike, when their id lists are
     * equal.
     */
    public static final class Params {
        public final List<Long> ids;

        public Params(List<Long> ids) {
            Intrinsics.checkNotNullParameter(ids, "ids");
            this.ids = ids;
        }

        public final List<Long> getIds() {
            return this.ids;
        }

        @Override
        public String toString() {
            return "Params(ids=" + this.ids + ")";
        }

        @Override
        public int hashCode() {
            List<Long> ids = this.ids;
            return ids != null ? ids.hashCode() : 0;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof Params) {
                    Params params = (Params)object;
                    if (Intrinsics.areEqual(this.ids, params.ids)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

}
