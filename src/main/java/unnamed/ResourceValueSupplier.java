/*
 * Singleton ValueSupplier whose value is whatever ResourceValues.getValue returns on each call.
 */
package unnamed;

public final class ResourceValueSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new ResourceValueSupplier();
    @Override
    public final Object value() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return ResourceValues.getValue();
    }

}
