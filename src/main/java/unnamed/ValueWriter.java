package unnamed;

import java.io.IOException;

/**
 * Defines a contract for writing a value.
 *
 * @param <TValue> The value type
 * @param <TContext> The write context
 */
public interface ValueWriter<TValue, TContext> {
    void write(TValue tvalue, TContext context) throws IOException;
}
