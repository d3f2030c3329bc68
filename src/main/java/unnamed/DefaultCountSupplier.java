/*
 * Single shared ValueSupplier whose value() returns SettingDefaults.defaultCount() as an Object.
 */
package unnamed;

public final class DefaultCountSupplier implements ValueSupplier {

	public static final ValueSupplier instance = new DefaultCountSupplier();

	@Override
	public final Object value() {
		Setting<Long> setting = Settings.longSetting;
		return SettingDefaults.defaultCount();
	}
}
