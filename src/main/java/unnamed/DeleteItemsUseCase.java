/*
 * Deletes consequence types through the undesirable-behavior repository, as a suspend call written
 * in Java form. invoke forwards the ids in Params with the caller's continuation. If the
 * repository suspends, the suspension marker is returned so the coroutine resumes later; otherwise
 * Unit signals completion. Params is a value holder whose equality and hash follow its id list.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DeleteItemsUseCase {
    public final UndesirableBehaviorRepository repository;

    public DeleteItemsUseCase(UndesirableBehaviorRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object invoke(Params params, Continuation<? super Unit> continuation) {
        Object result = this.repository.deleteConsequenceTypes(params.getIds(), continuation);
        // In the non-suspended case the repository's own result is dropped and only Unit is
        // returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final class Params {
        public final List<String> ids;

        @Override
        public boolean equals(Object obj) {
            // Same reference is equal at once; otherwise another Params is equal when List.equals
            // holds for the id lists, so order counts: [a, b] differs from [b, a].
            if (this != obj) {
                if (!(obj instanceof Params) || !Intrinsics.areEqual(this.ids, ((Params) obj).ids)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Agrees with equals, since List.hashCode is built from the elements in order.
            List<String> list = this.ids;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Params(ids=" + this.ids + ")";
        }

        public Params(List<String> ids) {
            // A null id list is rejected when the Params is built.
            Intrinsics.checkNotNullParameter(ids, "ids");
            this.ids = ids;
        }

        public final List<String> getIds() {
            return this.ids;
        }
    }
}
