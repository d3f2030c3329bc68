/*
 * A Runnable that prepares a queued entry on its AnalyticsLogger and then dispatches it with the
 * captured position, delay and force flag.
 */
package unnamed;

public final class DispatchTask implements Runnable
{
    public final AnalyticsLogger owner;
    public final QueueEntry entry;
    public final int position;
    public final long delay;
    public final boolean force;

    public DispatchTask(AnalyticsLogger owner, QueueEntry entry, int position, long delay,
                        boolean force)
    {
        this.owner = owner;
        this.entry = entry;
        this.position = position;
        this.delay = delay;
        this.force = force;
    }

    @Override
    public final void run()
    {
        this.owner.prepareEntry(this.entry);
        // The fifth argument is always a fixed false, however the task was built.
        AnalyticsLogger.dispatchEntry(this.owner, this.entry, this.position, this.delay, false, this.force);
    }
}
