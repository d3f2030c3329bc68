/*
 * Suspending check of whether an assigned protocol at a given version is still unchanged on the
 * server. It repackages its own Params into the use case's Params and returns the use case's
 * result. Params is an immutable value pair with field-based equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ProtocolChangeChecker {
    public final GetIsProtocolNotChangedOnServer isProtocolNotChangedOnServer;

    public final Object isProtocolUnchanged(ProtocolChangeChecker.Params params, Continuation<? super Boolean> $completion) {
        // Following Kotlin's suspend convention, the Object returned is either the Boolean result
        // or the coroutine suspension marker.
        return this.isProtocolNotChangedOnServer.doWork(new GetIsProtocolNotChangedOnServer.Params(params.getAssignedProtocolId(), params.getCurrentProtocolVersion()), $completion);
    }

    public ProtocolChangeChecker(GetIsProtocolNotChangedOnServer getIsProtocolNotChangedOnServer) {
        super();
        Intrinsics.checkNotNullParameter(getIsProtocolNotChangedOnServer, "getIsProtocolNotChangedOnServer");
        this.isProtocolNotChangedOnServer = getIsProtocolNotChangedOnServer;
    }

    public static final class Params {
        public final long assignedProtocolId;
        public final long currentProtocolVersion;

        public final long getAssignedProtocolId() {
            return this.assignedProtocolId;
        }

        public final long getCurrentProtocolVersion() {
            return this.currentProtocolVersion;
        }

        public Params(long assignedProtocolId, long currentProtocolVersion) {
            this.assignedProtocolId = assignedProtocolId;
            this.currentProtocolVersion = currentProtocolVersion;
        }

        @Override
        public String toString() {
            return "Params(assignedProtocolId=" + this.assignedProtocolId + ", currentProtocolVersion=" + this.currentProtocolVersion + ")";
        }

        @Override
        public int hashCode() {
            // For example, id 1 and version 2 give Long.hashCode(1) = 1, times 31 = 31, plus
            // Long.hashCode(2) = 2, for a hash of 33.
            return Long.hashCode(this.assignedProtocolId) * 31 + Long.hashCode(this.currentProtocolVersion);
        }

        @Override
        public boolean equals(Object other) {
            // Equal when it is the same instance, or another Params with the same protocol id and
            // the same version.
            if (this != other) {
                if (other instanceof ProtocolChangeChecker.Params) {
                    ProtocolChangeChecker.Params params = (ProtocolChangeChecker.Params)other;
                    if (this.assignedProtocolId == params.assignedProtocolId && this.currentProtocolVersion == params.currentProtocolVersion) {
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
