package unnamed;

/**
 * The strategy used to compute the back off delay.
 */
public enum BackoffType {
    /**
     * Declaration order fixes ordinal(): EXPONENTIAL is 0 and LINEAR is 1.
     */
    EXPONENTIAL,
    LINEAR
}
