/*
 * Passes a list of ids to the repository's handleIds inside a Kotlin coroutine and reports
 * completion as Unit. Params is a value holder for that id list, with equality based on the list's
 * contents.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.util.List;

public final class ItemIdsUseCase {
    public final AppealRepository repository;

    public ItemIdsUseCase(AppealRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object execute(Params params, Continuation<? super Unit> continuation) {
        Object result = this.repository.handleIds(params.getIds(), continuation);
        // If handleIds suspended, the COROUTINE_SUSPENDED marker must be returned as is so the
        // caller is resumed later; otherwise the work is finished and Unit is returned, whatever
        // handleIds produced.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        return Unit.INSTANCE;
    }

    public static final class Params {
        public final List<String> ids;

        public Params(List<String> ids) {
            Intrinsics.checkNotNullParameter(ids, "ids");
            this.ids = ids;
        }

        public final List<String> getIds() {
            return this.ids;
        }

        /**
         * Two Params are equal when they are the same object or when both hold equal id lists,
         * which matches hashCode below.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Params) && Intrinsics.areEqual(this.ids, ((Params) obj).ids);
            }
            return true;
        }

        /**
         * Uses the list's own hash, so Params with equal lists hash alike.
         */
        public int hashCode() {
            List<String> ids = this.ids;
            if (ids != null) {
                return ids.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Params(ids=" + this.ids + ")";
        }
    }
}
