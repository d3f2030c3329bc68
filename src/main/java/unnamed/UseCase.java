package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class UseCase<P extends UseCase.Params> {

    public abstract Object execute(P p, Continuation<? super Unit> continuation);

    public interface Params {
    }

    public final Object invoke(final P params, Continuation<? super Unit> continuation) {
        Object execute = execute(params, continuation);
        // The suspension marker is passed through unchanged. Any other result becomes Unit.INSTANCE.
        return execute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? execute : Unit.INSTANCE;
    }
}
