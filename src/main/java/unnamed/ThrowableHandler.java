/*
 * Abstract base combining CoroutineBase with a Throwable-to-Unit function and an abstract onError
 * hook.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class ThrowableHandler extends CoroutineBase implements Function1<Throwable, Unit> {
    public abstract void onError(Throwable t);
}
