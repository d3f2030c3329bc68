/*
 * Joins Invocable and Producer under one result type R, adding no members.
 */
package unnamed;

public interface Outcome<R> extends Invocable<R>, Producer<R> {
}
