package unnamed;

/**
 * Cursor of a PagedSource. The first commit's files (PagedSource, StubConstraintState,
 * ClassAdapterProvider) only pass it on and call none of its members.
 */
public interface PageCursor {
}
