/*
 * Unchecked exception for a message missing required fields; it always carries the same fixed
 * text.
 */
package unnamed;

public final class UninitializedMessageException extends RuntimeException {
  public UninitializedMessageException(final Message message) {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }
}
