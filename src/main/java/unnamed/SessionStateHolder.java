/*
 * Publishes operation state in an Event and settles an ObservableFuture on terminal states:
 * Success sets its value, and Failure sets its error as the exception. The constructor dispatches
 * INITIAL_STATE first.
 */
package unnamed;

public class SessionStateHolder implements TrackedOperation {
    public final Event<TrackedOperation.State> state = new Event<>();
    public final ObservableFuture<TrackedOperation.State.Success> events = ObservableFuture.create();

    public SessionStateHolder() {
        dispatchState(TrackedOperation.INITIAL_STATE);
    }

    public void dispatchState(TrackedOperation.State value) {
        // The event updates for every state, before the future does; non-terminal states touch
        // only the event.
        state.setValue(value);

        if (value instanceof TrackedOperation.State.Success) {
            events.set((TrackedOperation.State.Success) value);
        } else if (value instanceof TrackedOperation.State.Failure) {
            TrackedOperation.State.Failure failed = (TrackedOperation.State.Failure) value;
            events.setException(failed.getError());
        }
    }
}
