/*
 * Suspending use case that loads a value for a client id through AppealRepository and returns the
 * repository's result object unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClientIdUseCase {
    public final AppealRepository repository;

    public ClientIdUseCase(AppealRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        
        this.repository = repository;
    }

    /**
     * Passes the same continuation through, so this call suspends or returns exactly as
     * loadForClient does.
     */
    public final Object getClientId(Params params, Continuation<? super Long> $completion) {
        return this.repository.loadForClient(params.getClientId(), $completion);
    }

    public static final class Params {
        public final long clientId;

        public Params(long clientId) {
            this.clientId = clientId;
        }

        public final long getClientId() {
            return this.clientId;
        }

        /**
         * Equality and hash depend only on clientId, so two Params with the same id are
         * interchangeable as keys.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof Params && this.clientId == ((Params) other).clientId;
        }

        public int hashCode() {
            return Long.hashCode(this.clientId);
        }

        public String toString() {
            return "Params(clientId=" + this.clientId + ")";
        }
    }
}
