/*
 * Returns whatever SessionIdHolder.Companion.getInstance() gives and keeps no state of its own.
 */
package unnamed;

public final class DefaultProviderHolder {

   public final SessionIdHolder getDefault() {
      return SessionIdHolder.Companion.getInstance();
   }
}
