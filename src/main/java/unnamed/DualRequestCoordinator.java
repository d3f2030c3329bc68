/*
 * Runs a primary request with a secondary fallback and also acts as the parent of both. begin
 * starts only the primary. A report through start from the primary marks it FAILED and begins the
 * secondary, while a report from the secondary passes the failure up with this coordinator as the
 * request. remove records SUCCESS for the child that calls it and then notifies the parent. Status
 * fields change only under the constructor's lock, and setRequests must run before begin, pause,
 * clear or isComplete, because these call the children directly.
 */
package unnamed;

public final class DualRequestCoordinator implements StageTask, Request2 {
    /**
     * Volatile, so a write in setRequests is visible to readers that do not hold the lock, such as
     * isEquivalentTo.
     */
    public volatile Request2 primary;
    public volatile Request2 secondary;
    public final StageTask parent;
    /**
     * Monitor that guards both status fields; the caller supplies it, so several coordinators may
     * share one.
     */
    public final Object lock;
    /**
     * Both statuses start as CLEARED, which isCancelled reports as cancelled until begin moves the
     * primary to RUNNING.
     */
    public StageTask.Status primaryState;
    public StageTask.Status secondaryState;

    public DualRequestCoordinator(Object lock, StageTask parent) {
        this.lock = lock;
        this.parent = parent;
        this.primaryState = Status.CLEARED;
        this.secondaryState = Status.CLEARED;
    }

    /**
     * A coordinator with a null parent permits every change; otherwise the parent must accept this
     * whole coordinator, so each call checks permission one level further up the chain.
     */
    public final boolean parentAllowsStatusChange() {
        StageTask parent = this.parent;
        return parent == null || parent.accepts(this);
    }

    public final boolean parentAllowsClear() {
        StageTask parent = this.parent;
        return parent == null || parent.canResume(this);
    }

    public final boolean parentAllowsImage() {
        StageTask parent = this.parent;
        return parent == null || parent.contains(this);
    }

    // The secondary request only counts once the primary one has failed.
    public final boolean isAllowedRequest(Request2 request) {
        // Example: once the primary has reported through start, primaryState is FAILED, so the
        // secondary now passes; before that, only a request equal to the primary passes.
        if (!request.equals(this.primary)) {
            return this.primaryState == Status.FAILED && request.equals(this.secondary);
        }
        return true;
    }

    public void setRequests(Request2 primary, Request2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void start(Request2 request) {
        synchronized (this.lock) {
            // Any request other than the secondary is handled as the primary, so that request's
            // report marks the primary FAILED.
            if (!request.equals(this.secondary)) {
                this.primaryState = Status.FAILED;
                if (this.secondaryState != Status.RUNNING) {
                    this.secondaryState = Status.RUNNING;
                    this.secondary.begin();
                    return;
                }
                return;
            }
            this.secondaryState = Status.FAILED;
            // Both children have now failed, so the parent is told, with this coordinator in place
            // of the child.
            StageTask parent = this.parent;
            if (parent != null) {
                parent.start(this);
            }
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (this.lock) {
            return this.primary.isComplete() || this.secondary.isComplete();
        }
    }

    @Override
    public void pause() {
        synchronized (this.lock) {
            if (this.primaryState == Status.RUNNING) {
                this.primaryState = Status.PAUSED;
                this.primary.pause();
            }
            if (this.secondaryState == Status.RUNNING) {
                this.secondaryState = Status.PAUSED;
                this.secondary.pause();
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (this.lock) {
            return this.primaryState == Status.RUNNING || this.secondaryState == Status.RUNNING;
        }
    }

    @Override
    public boolean isResourceSet() {
        boolean resourceSet;
        synchronized (this.lock) {
            resourceSet = true;
            if (this.primaryState != Status.SUCCESS && this.secondaryState != Status.SUCCESS) {
                resourceSet = false;
            }
        }
        return resourceSet;
    }

    @Override
    public boolean isCancelled() {
        boolean cancelled;
        synchronized (this.lock) {
            cancelled = this.primaryState == Status.CLEARED && this.secondaryState == Status.CLEARED;
        }
        return cancelled;
    }

    @Override
    public void begin() {
        synchronized (this.lock) {
            // Only the primary is begun here; the secondary waits for the primary's failure report
            // through start. Calling begin while the primary is RUNNING does nothing.
            if (this.primaryState != Status.RUNNING) {
                this.primaryState = Status.RUNNING;
                this.primary.begin();
            }
        }
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            // The primary is cleared unconditionally, but the secondary only if it has left
            // CLEARED, so a secondary that never started is not touched.
            this.primaryState = Status.CLEARED;
            this.primary.clear();
            if (this.secondaryState != Status.CLEARED) {
                this.secondaryState = Status.CLEARED;
                this.secondary.clear();
            }
        }
    }

    @Override
    public boolean isEquivalentTo(Request2 request) {
        if (request instanceof DualRequestCoordinator) {
            DualRequestCoordinator other = (DualRequestCoordinator) request;
            if (this.primary.isEquivalentTo(other.primary) && this.secondary.isEquivalentTo(other.secondary)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void remove(Request2 request) {
        synchronized (this.lock) {
            if (request.equals(this.primary)) {
                this.primaryState = Status.SUCCESS;
            } else if (request.equals(this.secondary)) {
                this.secondaryState = Status.SUCCESS;
            }
            // The parent is notified after either child succeeds, and also when the caller is
            // neither child, because this step sits outside the if chain.
            StageTask parent = this.parent;
            if (parent != null) {
                parent.remove(this);
            }
        }
    }

    @Override
    public StageTask getParent() {
        StageTask root;
        synchronized (this.lock) {
            StageTask parent = this.parent;
            if (parent != null) {
                parent = parent.getParent();
            } else {
                parent = this;
            }
            root = parent;
        }
        return root;
    }

    @Override
    public boolean contains(Request2 request) {
        synchronized (this.lock) {
            return this.parentAllowsImage() && this.isAllowedRequest(request);
        }
    }

    @Override
    public boolean accepts(Request2 request) {
        synchronized (this.lock) {
            return this.parentAllowsStatusChange() && this.isAllowedRequest(request);
        }
    }

    @Override
    public boolean canResume(Request2 request) {
        synchronized (this.lock) {
            return this.parentAllowsClear() && this.isAllowedRequest(request);
        }
    }
}
