/*
 * Use case that clears one phase through the repository, called in Kotlin continuation-passing
 * style. Params carries only the phase id and is a value object whose equals, hashCode and
 * toString use that id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhaseUpdater {
    public final ProtocolRepository2 repository;

    public static final class Params {
        public final long phaseId;

        public Params(long phaseId) {
            this.phaseId = phaseId;
        }

        public final long getPhaseId() {
            return this.phaseId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Params) && this.phaseId == ((Params) obj).phaseId;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Adding 0 leaves Long.hashCode unchanged; for example, phase id 5 hashes to 5.
            return Long.hashCode(this.phaseId) + 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Params(").append("phaseId=").append(this.phaseId).append(")").toString();
        }
    }

    public PhaseUpdater(ProtocolRepository2 protocolRepository) {
        Intrinsics.checkNotNullParameter(protocolRepository, "repository");
        this.repository = protocolRepository;
    }

    public final Object clearPhase(Params params, Continuation<? super Unit> continuation) {
        Object result = this.repository.clearPhase(params.getPhaseId(), continuation);
        // If the repository suspends, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; otherwise its result is discarded and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
