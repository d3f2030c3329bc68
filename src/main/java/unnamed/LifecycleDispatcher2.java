/*
 * Drives a LifecycleRegistry for an owner by posting each lifecycle event at the front of the
 * handler's queue. Before a new event is posted, any pending one is run at once, so events reach
 * the registry in call order even when several are dispatched before the queue runs.
 */
package unnamed;

import android.os.Handler;

public class LifecycleDispatcher2 {
    public final Handler handler;
    public PendingDispatch pending;

    public final LifecycleRegistry registry;

    public LifecycleDispatcher2(LifecycleOwner owner) {
        this.registry = new LifecycleRegistry(owner);
        // The no-argument Handler binds to the calling thread's Looper, so the constructor must
        // run on a thread that has one.
        this.handler = new Handler();
    }

    public Lifecycle getLifecycle() {
        return registry;
    }

    public void dispatchStart() {
        handleEvent(Lifecycle.Event.ON_START);
    }

    public void dispatchCreate() {
        handleEvent(Lifecycle.Event.ON_CREATE);
    }

    public void dispatchStopAndDestroy() {
        handleEvent(Lifecycle.Event.ON_STOP);
        handleEvent(Lifecycle.Event.ON_DESTROY);
    }

    public void dispatchRestart() {
        handleEvent(Lifecycle.Event.ON_START);
    }

    public final void handleEvent(Lifecycle.Event event) {
        // A PendingDispatch runs its event at most once, so one the handler already ran is not
        // repeated here.
        if (pending != null) {
            pending.run();
        }
        pending = new PendingDispatch(registry, event);
        handler.postAtFrontOfQueue(pending);
    }

    public static class PendingDispatch implements Runnable {
        public final LifecycleRegistry registry;
        public final Lifecycle.Event event;
        public boolean handled = false;

        public PendingDispatch(LifecycleRegistry registry, Lifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            if (!handled) {
                registry.handleLifecycleEvent(event);
                handled = true;
            }
        }
    }
}
