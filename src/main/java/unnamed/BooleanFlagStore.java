/*
 * A key-value store of TimedRunnable values, set up by passing false to its parent.
 */
package unnamed;

public final class BooleanFlagStore extends KeyValueStore<TimedRunnable> {
    public BooleanFlagStore() {
        super(false);
    }
}
