/*
 * Saves an assigned protocol status. updateStatus maps the domain status from Params to the
 * data-layer model and hands it to ProtocolRepository2 as a suspending call. Params is a value
 * holder whose equality and hash come from its single status.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus;

public final class ProtocolStatusUpdater {
    public final ProtocolRepository2 repository;
    public final Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus> mapper;

    public ProtocolStatusUpdater(ProtocolRepository2 repository, Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus> mapper) {
        // Both dependencies are null-checked at construction, so updateStatus can use them without
        // further checks.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.repository = repository;
        this.mapper = mapper;

    }

    /**
     * Returns the suspension marker unchanged when the repository suspends, so the caller is
     * resumed later through the continuation. Any other result is discarded and replaced with
     * Unit.
     */
    public final Object updateStatus(Params params, Continuation<? super Unit> continuation) {
        Object result = this.repository.saveAssignedProtocolStatus(this.mapper.map(params.getStatus()), (Continuation) continuation);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final class Params {
        public final AssignedProtocolStatus status;

        public Params(AssignedProtocolStatus status) {
            Intrinsics.checkNotNullParameter(status, "status");
            this.status = status;
        }

        public final AssignedProtocolStatus getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object other) {
            // Identity short-circuits; otherwise any Params with an equal status is equal,
            // matching hashCode.
            if (this != other) {
                return (other instanceof Params) && Intrinsics.areEqual(this.status, ((Params) other).status);
            }
            return true;
        }

        @Override
        public int hashCode() {
            AssignedProtocolStatus status = this.status;
            if (status != null) {
                return status.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Params(status=" + this.status + ")";
        }
    }
}
