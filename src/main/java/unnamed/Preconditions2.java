package unnamed;

import java.util.Objects;

/**
 * Static convenience methods for preconditions.
 */
public final class Preconditions2 {
    /**
     * Checks that the specified object reference is not {@code null}.
     *
     * @param obj the object reference to check for nullity
     * @param <T> the type of the reference
     * @return {@code obj} if not {@code null}
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    public static <T> T checkNotNull(T obj) {
        // Objects.requireNonNull throws a NullPointerException with no message.
        return Objects.requireNonNull(obj);
    }

    /**
     * Checks that the specified object reference is not {@code null} and
     * throws a customized {@link NullPointerException} if it is.
     *
     * @param obj     the object reference to check for nullity
     * @param message detail message to be used in the event that a {@code
     *                NullPointerException} is thrown
     * @param <T>     the type of the reference
     * @return {@code obj} if not {@code null}
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    public static <T> T checkNotNull(T obj, Object message) {
        if (obj == null) {
            // String.valueOf turns a null message into the text "null" instead of failing. The
            // message is converted only when the check fails.
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails; will be converted to a
     *     string using {@link String#valueOf(Object)}
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            // The message object is converted to a string only on failure, so one with a costly
            // toString costs nothing when the check passes.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Ensures that the given value is not negative.
     *
     * @param value the value to check
     * @return {@code value} if it is not negative
     * @throws IllegalArgumentException if {@code value} is negative
     */
    public static int checkNonNegative(int value) {
        // Zero passes; only strictly negative values are rejected, with no message.
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
