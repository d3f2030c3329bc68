/*
 * IOException that carries only a message, with no cause.
 */
package unnamed;

import java.io.IOException;

public final class DataIoException extends IOException
{
    public DataIoException(final String message) {
        super(message);
    }
}
