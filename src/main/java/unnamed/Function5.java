/*
 * Adds no members to Producer<R>; P1 through P5 appear only in the type's signature.
 */
package unnamed;

public interface Function5<P1, P2, P3, P4, P5, R> extends Producer<R> { }
