/*
 * Callback for count items inserted at, or removed from, startIndex.
 */
package unnamed;

public interface RangeObserver {

    void onRangeInserted(int startIndex, int count);

    void onRangeRemoved(int startIndex, int count);
}
