/*
 * Unchecked exception that carries an optional message and adds no fields or behavior.
 */
package unnamed;

public final class DispatchException extends RuntimeException {
    public DispatchException() {
    }

    public DispatchException(String message) {
        super(message);
    }
}
