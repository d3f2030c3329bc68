/*
 * Enum with a single constant, COMMENT_TEXT_LENGTH, and no fields or methods.
 */
package unnamed;

public enum CommentLimit {
    COMMENT_TEXT_LENGTH
}
