package unnamed;

/**
 * Mapper to values of type T. ModuleRegistrar implements it with no members, so it has none to
 * implement.
 */
public interface ValueMapper<T> {
}
