/*
 * Records suppressed exceptions per throwable in its own SuppressionRegistry, and refuses to let a
 * throwable suppress itself.
 */
package unnamed;

public final class ThrowableSuppressor extends SuppressionStrategy {
    public final SuppressionRegistry suppressions = new SuppressionRegistry();

    @Override
    public final void addSuppressed(Throwable throwable, Throwable exception) {
        // Compared by identity, so only the very same object is rejected, not an equal one.
        if (exception == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", exception);
        } else {
            this.suppressions.getList(throwable, true).add(exception);
        }
    }
}
