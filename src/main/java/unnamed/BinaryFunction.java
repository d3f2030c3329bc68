/*
 * Two-argument function that is also a Producer of its result type.
 */
package unnamed;

public interface BinaryFunction<P1, P2, R> extends Producer<R> {
  R apply(P1 item1, P2 item2);
}
