/*
 * A ValueWriter whose second type argument is fixed to SideEffect; it adds no members.
 */
package unnamed;

public interface SideEffectHandler<T> extends ValueWriter<T, SideEffect> {
}
