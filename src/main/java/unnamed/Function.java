/*
 * Single-argument function type that is also a Producer of its result.
 */
package unnamed;

public interface Function<P1, R> extends Producer<R> {
    public R apply(P1 argument);
}
