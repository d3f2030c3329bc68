package unnamed;

/**
 * Class represent response result which can be either success with value or failure with error
 */
public class Result<T> {

    public final T value;
    public final ResponseCache.Entry listener;
    /**
     * Success sets value and listener and leaves error null; failure sets only error.
     */
    public final BaseAction error;

    /**
     * Starts false and is not changed in this class.
     */
    public boolean consumed = false;

    public Result(T value, ResponseCache.Entry listener) {
        this.value = value;
        this.listener = listener;
        this.error = null;
    }

    public Result(BaseAction error) {
        this.value = null;
        this.listener = null;
        this.error = error;
    }

    /**
     * Create successfully result
     *
     * @param value - result value
     * @param listener - cache entry
     * @param <T> - value type
     * @return Result object
     */
    public static <T> Result<T> success(T value, ResponseCache.Entry listener) {
        return new Result<>(value, listener);
    }

    /**
     * Create failed result
     *
     * @param error - error action
     * @return Result object
     */
    public static <T> Result<T> failure(BaseAction error) {
        return new Result<>(error);
    }

    public boolean isSuccess() {
        // Decided by error alone, so a success holding a null value still reports success.
        return error == null;
    }

    public interface ValueCallback<T> {
        void onValue(T value);
    }

    public interface ErrorCallback {
        void onError(BaseAction error);
    }
}
