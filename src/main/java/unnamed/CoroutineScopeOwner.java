/*
 * Contract for objects that expose a CoroutineContext through getScope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScopeOwner {
    CoroutineContext getScope();
}
