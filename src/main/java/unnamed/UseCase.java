package unnamed;

public abstract class UseCase<P extends UseCase.Params> {

    public abstract Object execute(P p, yn1<? super im1> continuation);

    public interface Params {
    }

    public final Object invoke(final P params, yn1<? super im1> continuation) {
        Object execute = execute(params, continuation);
        // The value from go1.d() is passed through unchanged. Any other result becomes im1.a.
        return execute == go1.d() ? execute : im1.a;
    }
}
