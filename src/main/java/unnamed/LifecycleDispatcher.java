/*
 * Sends start, resume and stop events to registered listeners and keeps the latest state so a new
 * listener catches up at once. Each dispatch iterates a snapshot, so callbacks may add or remove
 * listeners.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleDispatcher implements Lifecycle {

    /**
     * Backed by a WeakHashMap, so a listener no longer referenced elsewhere can drop out without
     * removeListener.
     */
    public final Set<LifecycleListener> observers = Collections.newSetFromMap(new WeakHashMap<>());
    public boolean started;
    public boolean resumed;

    @Override
    public void addListener(LifecycleListener lifecycleListener) {
        observers.add(lifecycleListener);
        // Replays only the single strongest current state: a resumed dispatcher sends onResume
        // alone, not onStart followed by onResume.
        if (resumed) {
            lifecycleListener.onResume();
        } else if (started) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener lifecycleListener) {
        observers.remove(lifecycleListener);
    }

    public void dispatchResume() {
        this.resumed = true;
        for(LifecycleListener lifecycleListener: CollectionUtils.snapshot(observers)) {
            lifecycleListener.onResume();
        }
    }

    public void dispatchStart() {
        this.started = true;
        for(LifecycleListener lifecycleListener: CollectionUtils.snapshot(observers)) {
            lifecycleListener.onStart();
        }
    }

    /**
     * Clears started and resumed, so listeners added later get onStop.
     */
    public void dispatchStop() {
        this.started = false;
        this.resumed = false;
        for(LifecycleListener lifecycleListener: CollectionUtils.snapshot(observers)) {
            lifecycleListener.onStop();
        }
    }
}
