/*
 * Singleton supplier whose value is the result of ProviderHolder.isEnabled, returned boxed as an
 * Object.
 */
package unnamed;

public final class UptimeSupplier implements ValueSupplier {
   public static final ValueSupplier instance = (ValueSupplier)(new UptimeSupplier());

   @Override
   public final Object value() {
      Holder<Long> timeKey = Values.TIME_KEY;
      return ProviderHolder.isEnabled();
   }
}
