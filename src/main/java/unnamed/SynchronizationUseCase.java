/*
 * Abstract use case parameterized by Params, a value holder for a client id, a processUuid string,
 * a previous sync instant, a server UserSynchronize and a list of Request objects. Params builds
 * equality, hash and text form over all five fields, in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;
import java.util.List;

import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.domain.synchronization.model.UserSynchronize;

public abstract class SynchronizationUseCase extends UseCase<SynchronizationUseCase.Params> {
    /**
     * Every field is final and each reference is checked non-null in the constructor, so an
     * instance never changes which objects it points to. The requests list is stored as passed,
     * without copying.
     */
    public static final class Params implements UseCase.Params {
        public final long clientId;
        public final String processUuid;
        public final Instant previousSyncInstant;
        public final UserSynchronize serverSynchronization;
        /**
         * There is no getter for requests; callers read it through the public field.
         */
        public final List<Request> requests;

        /**
         * The four reference arguments go to Intrinsics.checkNotNullParameter by name. clientId is
         * a primitive, and any long is accepted, including zero or negative.
         */
        public Params(long clientId, String processUuid, Instant previousSyncInstant, UserSynchronize serverSynchronization, List<Request> requests) {
            Intrinsics.checkNotNullParameter(processUuid, "processUuid");
            Intrinsics.checkNotNullParameter(previousSyncInstant, "previousSyncInstant");
            Intrinsics.checkNotNullParameter(serverSynchronization, "serverSynchronization");
            Intrinsics.checkNotNullParameter(requests, "requests");
            this.clientId = clientId;
            this.processUuid = processUuid;
            this.previousSyncInstant = previousSyncInstant;
            this.serverSynchronization = serverSynchronization;
            this.requests = requests;
        }

        public final long getClientId() {
            return this.clientId;
        }

        public final Instant getPreviousSyncInstant() {
            return this.previousSyncInstant;
        }

        public final String getProcessUuid() {
            return this.processUuid;
        }

        public final UserSynchronize getServerSynchronization() {
            return this.serverSynchronization;
        }

        @Override
        public boolean equals(Object o) {
            // Identity short-circuits to true. Otherwise all five fields must match: clientId by
            // value and the rest through Intrinsics.areEqual.
            if (this != o) {
                if (o instanceof SynchronizationUseCase.Params) {
                    SynchronizationUseCase.Params params = (SynchronizationUseCase.Params) o;
                    if (this.clientId == params.clientId && Intrinsics.areEqual(this.processUuid, params.processUuid)
                            && Intrinsics.areEqual(this.previousSyncInstant, params.previousSyncInstant)
                            && Intrinsics.areEqual(this.serverSynchronization, params.serverSynchronization)
                            && Intrinsics.areEqual(this.requests, params.requests)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses 31-multiplier chaining in field order. For example, with clientId 1 the running
            // value starts at 31 before the processUuid hash is added. Overflow simply wraps, and
            // the null branches add 0, though the constructor already rejects nulls.
            int result = Long.hashCode(this.clientId) * 31;
            String processUuid = this.processUuid;
            result = (result + (processUuid != null ? processUuid.hashCode() : 0)) * 31;
            Instant previousSyncInstant = this.previousSyncInstant;
            result = (result + (previousSyncInstant != null ? previousSyncInstant.hashCode() : 0)) * 31;
            UserSynchronize serverSynchronization = this.serverSynchronization;
            result = (result + (serverSynchronization != null ? serverSynchronization.hashCode() : 0)) * 31;
            List<Request> requests = this.requests;
            return result + (requests != null ? requests.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The text form includes the whole requests list and server result, so its length
            // grows with the number of requests.
            return "Params(clientId=" + this.clientId + ", processUuid=" + this.processUuid + ", previousSyncInstant="
                    + this.previousSyncInstant + ", serverSynchronization=" + this.serverSynchronization
                    + ", requests=" + this.requests + ")";
        }
    }
}
