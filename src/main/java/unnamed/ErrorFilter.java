package unnamed;

/**
 * Handler that never marks any throwable as retryable, whatever its type.
 */
public final class ErrorFilter extends ExceptionHandlerBase {
    public ErrorFilter(ExceptionContext context) {
        super(context);
    }

    /**
     * Always returns false.
     *
     * @param ex The throwable being processed.
     */
    @Override
    public boolean isRetryable(Throwable ex) {
        return false;
    }
}
