package unnamed;

/**
 * A function that accepts six arguments and produces a result.
 */
public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
}
