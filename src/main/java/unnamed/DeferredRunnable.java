/*
 * Runnable that passes its stored target to the static DispatchTarget.dispatch, so the dispatch
 * can be posted to any executor.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final DispatchTarget target;

    public DeferredRunnable(DispatchTarget target) {
        this.target = target;
    }

    public static Runnable create(DispatchTarget target) {
        return new DeferredRunnable(target);
    }

    @Override
    public void run() {
        DispatchTarget.dispatch(target);
    }
}
