/*
 * Updates a phase through ProtocolRepository.updatePhase, using the phase id carried in Params.
 * invoke follows the coroutine continuation protocol: it hands the completion to the repository.
 * If that call suspends, invoke returns the suspension marker so the caller suspends too.
 * Otherwise the update has already finished and invoke returns Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Use case to update a phase.
 */
public final class PhaseUseCase2 {
    public final ProtocolRepository repository;

    public PhaseUseCase2(final ProtocolRepository repository) {
        this.repository = repository;
    }

    public final Object invoke(final Params params, final Continuation<? super Unit> completion) {
        final Object update = repository.updatePhase(params.getPhaseId(), completion);
        if (update == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return update;
        }
        return Unit.INSTANCE;
    }

    public static final class Params {
        public final long phaseId;

        public final long getPhaseId() {
            return phaseId;
        }

        public Params(final long phaseId) {
            this.phaseId = phaseId;
        }

        /**
         * Instances are equal exactly when their phase ids match, so Params(3) equals another
         * Params(3); hashCode agrees through Long.hashCode.
         */
        @Override
        public boolean equals(Object o2) {
            if (this != o2) {
                if (o2 instanceof Params) {
                    Params params = (Params) o2;
                    if (this.phaseId == params.phaseId) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.phaseId);
        }

        @Override
        public String toString() {
            return "Params(phaseId=" + this.phaseId + ")";
        }
    }
}
