package unnamed;

/**
 * The item type of ContentItemAdapter, which calls none of its members.
 */
public interface ContentItem {
}
