/*
 * Defers one SessionManager.dispatch call as a Runnable. It captures the service, a Bundle of
 * extras, two SessionEntry values and a timestamp at construction, and passes them unchanged, in
 * that order, when run.
 */
package unnamed;

import android.os.Bundle;

public final class ServiceCallbackTask implements Runnable {
    public final SessionManager service;
    public final Bundle extras;
    public final SessionEntry firstEvent;
    public final SessionEntry secondEvent;
    public final long timestamp;

    @Override
    public final void run() {
        SessionManager.dispatch(
                this.service, this.extras, this.firstEvent, this.secondEvent, this.timestamp
        );
    }

    /**
     * Only the Bundle reference is stored, so changes made to the Bundle before run are seen by
     * the dispatch.
     */
    public ServiceCallbackTask(SessionManager session, Bundle args, SessionEntry firstEntry,
                               SessionEntry sessionEntry, long timestamp) {
        this.service = session;
        this.extras = args;
        this.firstEvent = firstEntry;
        this.secondEvent = sessionEntry;
        this.timestamp = timestamp;
    }
}
