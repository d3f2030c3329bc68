/*
 * When run, passes the stored category reference, a null, the column and the value to load on the
 * owner's service storage; the constructor's extra argument is not kept.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceUpdateTask implements Runnable {
	public final AnalyticsLogger owner;

	public final AtomicReference category;
	public final String column;
	public final String value;

	@Override
	public final void run() {
		this.owner.service.getStorage()
				  .load(this.category, null, this.column, this.value);
	}

	public ReferenceUpdateTask(AnalyticsLogger receiver, AtomicReference category, String extra, String column, String value) {
		this.owner = receiver;
		this.category = category;
		this.column = column;
		this.value = value;
	}
}
