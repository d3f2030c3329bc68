/*
 * A single-method consumer: accept receives one value of type T.
 */
package unnamed;

public interface Sink<T> {
    void accept(T t);
}
