/*
 * Empty interface carrying only a result type; Function extends it.
 */
package unnamed;

public interface Producer<R> {
}
