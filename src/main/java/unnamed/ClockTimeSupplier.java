/*
 * Singleton supplier whose value is the current reading from the clock source, returned boxed as
 * an Object.
 */
package unnamed;

public final class ClockTimeSupplier implements ValueSupplier {
   public static final ValueSupplier instance = (ValueSupplier)(new ClockTimeSupplier());

   @Override
   public final Object value() {
      Holder<Long> timeKey = Values.TIME_KEY;
      return ClockSource.currentValue();
   }
}
