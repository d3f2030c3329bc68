/*
 * Runnable that runs LegacyStub.process on its owner and session, then passes the session's data
 * to the owner's finish, in that order.
 */
package unnamed;

public final class ProcessRunnable implements Runnable {
	public final LegacyStub owner;
	public final SessionEntry session;

	@Override
	public final void run() {
		LegacyStub.process(this.owner, this.session);
		this.owner.finish(this.session.data);
	}

	public ProcessRunnable(LegacyStub owner, SessionEntry session) {
		this.owner = owner;
		this.session = session;
	}
}
