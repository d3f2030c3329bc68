/*
 * Declares getCursor returning a PageCursor, an int getCount, and hasNext.
 */
package unnamed;

public interface PagedSource {
    PageCursor getCursor();

    int getCount();

    boolean hasNext();
}
