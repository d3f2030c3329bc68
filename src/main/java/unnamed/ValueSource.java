package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/**
 * All implementing classes must provide their value through {@code Flow<T>}.
 *
 * @param <T> value to be observed.
 */
public interface ValueSource<T> {
    /**
     * Implementations expose their value only through this flow. There is no synchronous getter.
     */
    Flow<T> flow();

    CoroutineContext getScope();
}
