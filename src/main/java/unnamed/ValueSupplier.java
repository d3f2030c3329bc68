/*
 * Generic single-method interface whose value() returns a V; DefaultValueSupplier implements it
 * with the raw type.
 */
package unnamed;

public interface ValueSupplier<V extends Object> {
  V value();
}
