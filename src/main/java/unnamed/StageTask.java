/*
 * Contract for a task that starts, accepts, contains, removes and resumes requests, links to a
 * parent task, and defines a Status enum marking which states are final.
 */
package unnamed;

public interface StageTask {
    void start(Request2 request);

    boolean isComplete();

    boolean accepts(Request2 request);

    boolean contains(Request2 request);

    StageTask getParent();

    void remove(Request2 request);

    boolean canResume(Request2 request);

    /**
     * Only SUCCESS and FAILED report complete; RUNNING, PAUSED and CLEARED do not.
     */
    public enum Status {
        RUNNING(false),
        PAUSED(false),
        CLEARED(false),
        SUCCESS(true),
        FAILED(true);

        /**
         * Fixed per constant at construction.
         */
        private final boolean isComplete;

        Status(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public boolean isComplete() {
            return this.isComplete;
        }
    }
}
