/*
 * Supplies ConfigAccessor's getSettingAd value, cast to int and boxed, through one shared
 * instance.
 */
package unnamed;

public final class UptimeProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new UptimeProvider();

    @Override
    public final Object value() {
        Holder<Long> holder = Values.LONG_SETTING;
        return (int) ConfigAccessor.getSettingAd();
    }
}
