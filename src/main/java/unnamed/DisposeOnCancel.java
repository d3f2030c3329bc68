/*
 * Cancellation callback that disposes its resource when called and ignores the cause.
 */
package unnamed;

import kotlin.Unit;

public final class DisposeOnCancel extends AbstractBaseHolder2 {
    public final DisposableResource handle;

    public DisposeOnCancel(DisposableResource handle) {
        this.handle = handle;
    }

    @Override
    public void onCancellation(Throwable cause) {
        this.handle.dispose();
    }

    @Override
    public Object invoke(Object obj) {
        // Lets the callback be called as a one-argument function. The argument must be a Throwable
        // or null, or the cast throws ClassCastException.
        onCancellation((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + this.handle + "]";
    }
}
