/*
 * Declares a use case whose input is a process UUID plus an optional client id, carried in the
 * nested Params value class. Params rejects a null UUID when it is built, while clientId may be
 * null. Equality, hashing and toString all cover both fields, so two Params with the same UUID and
 * client id behave as the same key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProcessParams extends UseCase<ProcessParams.Params> {

    public static final class Params implements UseCase.Params {
        public final String processUuid;
        public final Long clientId;

        public final String getProcessUuid() {
            return this.processUuid;
        }

        public final Long getClientId() {
            return this.clientId;
        }

        public Params(String processUuid, Long clientId) {
            Intrinsics.checkNotNullParameter(processUuid, "processUuid");
            this.processUuid = processUuid;
            this.clientId = clientId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Params) {
                    Params other = (Params)obj;
                    if (Intrinsics.areEqual(this.processUuid, other.processUuid) && Intrinsics.areEqual(this.clientId, other.clientId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int uuidHash = this.processUuid != null ? this.processUuid.hashCode() : 0;
            Long clientId = this.clientId;
            // Combines the hashes as uuidHash * 31 + clientHash, and a null clientId contributes
            // 0. Two Params that both have a null clientId therefore hash alike, just as equals
            // treats them as equal.
            return (uuidHash * 31 + (clientId != null ? clientId.hashCode() : 0));
        }

        @Override
        public String toString() {
            return "Params(processUuid=" + this.processUuid + ", clientId=" + this.clientId + ")";
        }
    }
}
