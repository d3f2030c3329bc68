/*
 * A single test that says whether an item matches.
 */
package unnamed;

public interface ItemMatcher {
   boolean matches(Object item);
}
