/*
 * Declares a ContentAdapter for ContentItem with no members of its own.
 */
package unnamed;

public final class ContentItemAdapter implements ContentAdapter<ContentItem> {
}
