/*
 * Declares one method that returns a set of string keys.
 */
package unnamed;

import java.util.Set;

public interface StringKeysSource {
  Set<String> getKeys();
}
