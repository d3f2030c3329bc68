/*
 * Deletes appeal entries by a list of string ids, following Kotlin's continuation-passing
 * convention for suspend functions. Params wraps the id list and compares by value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class RemoveIdsUseCase {
    public final AppealRepository repository;

    public RemoveIdsUseCase(AppealRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object removeByIds(Params params, Continuation<? super Unit> continuation) {
        // The continuation is passed on. If the repository returns COROUTINE_SUSPENDED, that
        // marker goes back so the caller suspends and is resumed later through the continuation;
        // otherwise the repository's result is dropped and Unit is returned.
        Object result = this.repository.deleteByIds(params.getIds(), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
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

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two Params are equal when their id lists are equal under List.equals, element by
                // element and in order.
                return (obj instanceof Params) && Intrinsics.areEqual(this.ids, ((Params) obj).ids);
            }
            return true;
        }

        @Override
        public int hashCode() {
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
    }
}
