package unnamed;

/**
 * Describes the state of a piece of work.
 * <p>
 * To determine if a state is finished, use {@link #isFinished()}.
 */
public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    /**
     * Returns {@code true} if this state is {@link #SUCCEEDED}, {@link #FAILED} or {@link #CANCELLED}.
     *
     * @return {@code true} if this state represents a finished state
     */
    public boolean isFinished() {
        // BLOCKED, ENQUEUED and RUNNING all count as not finished.
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
