/*
 * Inserts a synchronization request: the domain Request in Params is mapped to the data-layer
 * Request and handed to the repository. insertRequest follows the coroutine calling convention,
 * passing the continuation through and returning the repository's result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import online.solvomex.domain.common.synchronization.model.Request;

public final class RequestInsertUseCase {

    public final Mapper<Request, online.solvomex.data.synchronization.model.Request> mapper;
    public final SynchronizationRepository repository;

    /**
     * Value holder for the request to insert; equality and hash come from the entry alone.
     */
    public final static class Params {

        public final Request entry;

        public final Request getEntry() {
            return this.entry;
        }

        public Params(Request entry) {
            // A null entry is rejected at construction, so getEntry never returns null.
            Intrinsics.checkNotNullParameter(entry, "entry");
            this.entry = entry;
        }

        @Override
        public String toString() {
            return "Params(entry=" + this.entry + ")";
        }

        @Override
        public int hashCode() {
            Request entry = this.entry;
            return entry != null ? entry.hashCode() : 0;
        }

        @Override
        public boolean equals(Object o) {
            if(this != o) {
                if(o instanceof RequestInsertUseCase.Params) {
                    RequestInsertUseCase.Params other = (RequestInsertUseCase.Params)o;
                    if(Intrinsics.areEqual(this.entry, other.entry)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public RequestInsertUseCase(SynchronizationRepository repository, Mapper<Request, online.solvomex.data.synchronization.model.Request> mapper) {
        // Both dependencies are checked for null before being stored.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mapper, "mapper");

        this.repository = repository;
        this.mapper = mapper;
    }

    public final Object insertRequest(RequestInsertUseCase.Params params, Continuation<? super Long> continuation) {
        // The Object result is either the Long result or the coroutine suspension marker, passed
        // back unchanged.
        return this.repository.insertRequest(this.mapper.map(params.getEntry()), continuation);
    }
}
