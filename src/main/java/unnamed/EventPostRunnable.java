/*
 * When run, posts an AppBackgroundTask that wraps this runnable to the owner's app runtime
 * handler. The task can later read owner, startTime and endTime.
 */
package unnamed;

public final class EventPostRunnable implements Runnable {
    public final EventOwner owner;
    public final long endTime;
    public final long startTime;

    @Override
    public final void run() {
        this.owner.app.runtime.handler().post(new AppBackgroundTask(this));
    }

    public EventPostRunnable(EventOwner owner, long endTime, long startTime) {
        this.owner = owner;
        this.endTime = endTime;
        this.startTime = startTime;
    }
}
