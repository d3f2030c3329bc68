/*
 * Use case that looks up an Instant by client id in the synchronization repository. Callers pass a
 * Params value and a Kotlin continuation. execute only unpacks the id and forwards it to
 * getRequestById. It returns that call's result object, which may be the coroutine suspension
 * marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;

public final class GetClientUseCase2 {
    public final SynchronizationRepository repository;

    public final Object execute(GetClientUseCase2.Params params, Continuation<? super Instant> continuation) {
        return this.repository.getRequestById(params.getClientId(), continuation);
    }

    public GetClientUseCase2(SynchronizationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public static final class Params {
        /**
         * The client id is the only data in Params and alone defines its identity.
         */
        public final long clientId;

        public final long getClientId() {
            return this.clientId;
        }

        public Params(long clientId) {
            this.clientId = clientId;
        }

        @Override
        public String toString() {
            return "Params(clientId=" + this.clientId + ')';
        }

        @Override
        public int hashCode() {
            // The hash uses only clientId, so it matches equals below.
            return Long.hashCode(this.clientId);
        }

        @Override
        public boolean equals(Object other) {
            // The same reference is equal. Otherwise only another Params with an identical
            // clientId is equal, while null and other types are not.
            if (this != other) {
                if (other instanceof GetClientUseCase2.Params) {
                    GetClientUseCase2.Params params = (GetClientUseCase2.Params)other;
                    if (this.clientId == params.clientId) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
