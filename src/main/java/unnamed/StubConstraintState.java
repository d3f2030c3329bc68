/*
 * Implements PagedSource with each method throwing a NullPointerException, since throw null raises
 * one.
 */
package unnamed;

public final class StubConstraintState implements PagedSource {

    @Override
    public boolean hasNext() {
        throw null;
    }

    @Override
    public PageCursor getCursor() {
        throw null;
    }

    @Override
    public int getCount() {
        throw null;
    }
}
