/*
 * Singleton ValueSupplier whose value is whatever ConfigAccessor.getSettingB returns on each call.
 */
package unnamed;

public final class ConfigValueSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new ConfigValueSupplier();
    @Override
    public final Object value() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return ConfigAccessor.getSettingB();
    }

}
