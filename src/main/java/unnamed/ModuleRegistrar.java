/*
 * Declares a ValueMapper of MappedValue with no members of its own.
 */
package unnamed;

public final class ModuleRegistrar implements ValueMapper<MappedValue> {}
