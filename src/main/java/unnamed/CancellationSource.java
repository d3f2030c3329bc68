/*
 * Adds to ExceptionContext a way to produce a CancellationException on demand.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellationSource extends ExceptionContext {
    public CancellationException newCancellationException();
}
