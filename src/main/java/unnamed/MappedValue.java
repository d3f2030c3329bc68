package unnamed;

/**
 * The value type of ModuleRegistrar's ValueMapper, which calls none of its members.
 */
public interface MappedValue {
}
