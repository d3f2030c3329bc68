/*
 * Use case that deletes the stimuli of one stage by passing the stage id from Params to
 * ProtocolRepository. It follows the coroutine convention: execute returns the suspension marker
 * when the repository suspends, and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteStimuliByStage {

    public final ProtocolRepository repository;

    public final Object execute(Params params, Continuation<? super Unit> $completion) {
        Object result = this.repository.deleteStimuliByStage(params.getStageId(), $completion);
        // When the repository suspends, the marker is passed back so the coroutine machinery can
        // resume the caller later. Any other result is dropped, because deletion yields no value.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public DeleteStimuliByStage(ProtocolRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Value holder for the stage id. Its equality and hash depend only on stageId.
     */
    public static final class Params {
        public final long stageId;

        public final long getStageId() {
            return this.stageId;
        }

        public Params(long stageId) {
            this.stageId = stageId;
        }

        public String toString() {
            return "Params(stageId=" + this.stageId + ")";
        }

        public int hashCode() {
            // Long.hashCode folds the 64-bit id into an int, so two Params with the same stageId
            // always share a hash.
            return Long.hashCode(this.stageId);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DeleteStimuliByStage.Params) {
                    DeleteStimuliByStage.Params params = (DeleteStimuliByStage.Params) other;
                    if (this.stageId == params.stageId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
