/*
 * Holds one loaded page of items with its total count, page count and offset, and Callback
 * delivers it tagged with a request code. EMPTY is one shared instance, and emptiness is judged by
 * identity with it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ListResult<T> {

    public static final ListResult EMPTY = new ListResult<>(Collections.emptyList(), 0);

    public final List<T> items;
    public final int totalCount;
    public final int pageCount;
    public final int offset;

    /**
     * Returns the shared empty result.
     */
    @SuppressWarnings("unchecked")
    public static <T> ListResult<T> empty() {
        // Returns the same untyped EMPTY instance for any T. This cast holds only because EMPTY's
        // list is never written to.
        return EMPTY;
    }

    /**
     * Receives a loaded result.
     */
    public static abstract class Callback<T> {

        public abstract void onResult(int requestCode, ListResult<T> list);
    }

    public ListResult(List<T> items, int totalCount, int pageCount, int offset) {
        this.items = items;
        this.totalCount = totalCount;
        this.pageCount = pageCount;
        this.offset = offset;
    }

    /**
     * The total and page counts are set to 0, as EMPTY uses.
     */
    public ListResult(List<T> items, int offset) {
        this.items = items;
        this.totalCount = 0;
        this.pageCount = 0;
        this.offset = offset;
    }

    /**
     * Returns true if this is the shared empty result.
     */
    public boolean isEmpty() {
        // A newly built result with an empty list still returns false here, because only the EMPTY
        // instance counts.
        return this == EMPTY;
    }

    @Override
    public String toString() {
        // For example, EMPTY prints as "Result 0, [], 0, offset 0".
        return "Result " + totalCount + ", " + items + ", " + pageCount + ", offset " + offset;
    }
}
