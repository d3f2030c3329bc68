/*
 * Single shared ValueSupplier whose value() returns SettingDefaults.defaultTime() as an Object.
 */
package unnamed;

public final class DefaultTimeSupplier implements ValueSupplier {

	public static final ValueSupplier instance = new DefaultTimeSupplier();

	@Override
	public final Object value() {
		Setting<Long> setting = Settings.longSetting;
		return SettingDefaults.defaultTime();
	}
}
