/*
 * A DataException for data-access failures, built from a message, a message with a cause, or a
 * cause alone.
 */
package unnamed;

public final class DataAccessException extends DataException {
    public DataAccessException(String str) {
        super(str);
    }

    public DataAccessException(String str, Throwable cause) {
        super(str, cause);
    }

    public DataAccessException(Throwable cause) {
        super(cause);
    }
}
