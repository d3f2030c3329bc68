/*
 * Value supplier, shared through the static instance, that returns TimeUtils.getValue() cast to
 * int and boxed.
 */
package unnamed;

public final class MemoryClassProvider implements ValueSupplier {
    public static final ValueSupplier instance = new MemoryClassProvider();

    @Override
    public final Object value() {
        CacheKey<Long> key = CacheKeys.memoryClassKey;
        return (int) TimeUtils.getValue();
    }
}
