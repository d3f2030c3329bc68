/*
 * Records one throwable as suppressed by another through a shared strategy object, and ignores the
 * call when both are the same instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ThrowablesKt {

    public static final void addSuppressed(Throwable $this$addSuppressed, Throwable exception) {
        Intrinsics.checkNotNullParameter($this$addSuppressed, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable is asked to
        // suppress itself.
        if ($this$addSuppressed != exception) {
            SuppressionStrategy.strategy.addSuppressed($this$addSuppressed, exception);
        }
    }

}
