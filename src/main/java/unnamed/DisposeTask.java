/*
 * Runnable that ends a session with false and the stored start time, then clears the manager's
 * current entry and calls remove(null) on its back-host dispatcher.
 */
package unnamed;

public final class DisposeTask implements Runnable {
	public final SessionManager owner;
	public final SessionEntry entry;
	public final long startTime;

	public DisposeTask(SessionManager owner, SessionEntry entry, long startTime) {
		this.owner = owner;
		this.entry = entry;
		this.startTime = startTime;
	}

	@Override
	public final void run() {
		SessionManager.finishSession(owner, entry, false, startTime);
		owner.currentEntry = null;
		owner.backHost.getDispatcher().remove(null);
	}
}
