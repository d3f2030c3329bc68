/*
 * Stateless singleton ValueSupplier whose value() returns the result of
 * ConfigAccessor.getSettingT().
 */
package unnamed;

public final class NoOpProvider implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new NoOpProvider();

    @Override
    public final Object value() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return ConfigAccessor.getSettingT();
    }
}
