/*
 * Saves an AssignedSimpleVirtualStage. It maps the domain entry in Params to the data model and
 * passes it to ProtocolRepository2.saveAssignedSimpleVirtualStage as a suspending call. Params
 * wraps the single entry, with value equality based on that entry.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage;

public final class ProfileSaveUseCase {

    public final ProtocolRepository2 repository;
    /**
     * Converts the domain stage into the data-layer type the repository stores.
     */
    public final Mapper<AssignedSimpleVirtualStage, online.solvomex.data.protocol.model.AssignedSimpleVirtualStage> mapper;

    public ProfileSaveUseCase(ProtocolRepository2 repository, Mapper<AssignedSimpleVirtualStage, online.solvomex.data.protocol.model.AssignedSimpleVirtualStage> mapper) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.repository = repository;
        this.mapper = mapper;
    }

    /**
     * Suspending entry point in continuation form. It returns the coroutine-suspended marker while
     * the save is pending, otherwise Unit.
     */
    public final Object save(Params params, Continuation<? super Unit> continuation) {
        Object result = this.repository.saveAssignedSimpleVirtualStage(this.mapper.map(params.getEntry()), (Continuation) continuation);
        // Passes through the suspended marker so the caller suspends. Any completed result from
        // the repository is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Holds one non-null entry; equals, hashCode and toString are all based on it.
     */
    public static final class Params {
        public final AssignedSimpleVirtualStage entry;

        public Params(AssignedSimpleVirtualStage entry) {
            Intrinsics.checkNotNullParameter(entry, "entry");
            this.entry = entry;
        }

        public final AssignedSimpleVirtualStage getEntry() {
            return this.entry;
        }

        /**
         * Two Params are equal when their entries are equal by areEqual.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Params) {
                    Params params = (Params) o;
                    if (Intrinsics.areEqual(this.entry, params.entry)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            AssignedSimpleVirtualStage assignedSimpleVirtualStage = this.entry;
            // A null entry would hash as 0, though the constructor rejects null.
            return assignedSimpleVirtualStage != null ? assignedSimpleVirtualStage.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(entry=" + this.entry + ")";
        }
    }
}
