/*
 * ValueWriter with its context type fixed to WriteContext; it adds no members of its own.
 */
package unnamed;

public interface ModelAdapter<T> extends ValueWriter<T, WriteContext> {
}
