/*
 * Attaches exception to cause through Throwable.addSuppressed after rejecting nulls; passing the
 * same object for both makes addSuppressed throw IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressor3 extends ThrowableSuppressor2 {
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        cause.addSuppressed(exception);
    }
}
