/*
 * Boolean test on an int index, usable as a lambda target.
 */
package unnamed;

public interface IndexPredicate {
  boolean test(int index);
}
