package unnamed;

/**
 * Wraps compute so that any thrown Throwable, errors included, is returned as a Result2.Error
 * instead of propagating.
 */
public abstract class SafeFunction<P, R> {

    public abstract R compute(P param) throws Throwable;

    public final Result2<R> invokeSafely(P param) {
        try {
            return new Result2.Success<>(compute(param));
        } catch (Throwable e) {
            return (Result2) new Result2.Error(e);
        }
    }
}
