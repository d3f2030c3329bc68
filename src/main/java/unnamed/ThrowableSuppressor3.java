package unnamed;

public class ThrowableSuppressor3 extends ThrowableSuppressor2 {
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.f(cause, "cause");
        Intrinsics.f(exception, "exception");
        // Records exception as suppressed on cause using the platform method.
        cause.addSuppressed(exception);
    }
}
