/*
 * Cancellation exception that carries an optional Job and can copy itself for rethrowing
 * elsewhere, keeping the original as the cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineCancellationException extends CancellationException implements CopyableThrowable<CoroutineCancellationException> {
    public final Job context;

    public CoroutineCancellationException(String message, Job context) {
        super(message);
        this.context = context;
    }

    public CoroutineCancellationException(String message) {
        // Leaves context null.
        this(message, null);
    }

    @Override
    public CoroutineCancellationException createCopy() {
        String message = this.getMessage();
        // A null message becomes the empty string in the copy.
        if(message == null) {
            message = "";
        }

        CoroutineCancellationException copy = new CoroutineCancellationException(message, this.context);
        // Links the copy back to this exception; the copy is newly built, so its cause has not
        // been set before.
        copy.initCause(this);
        return copy;
    }
}
