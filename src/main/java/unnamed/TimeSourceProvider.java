/*
 * Shared ValueSupplier whose value() returns Time.now() afresh on each call.
 */
package unnamed;

public final class TimeSourceProvider implements ValueSupplier {
   public static final ValueSupplier INSTANCE;

   @Override
   public final Object value() {
      CacheKey<Long> key = Values.timeKey;
      return Time.now();
   }

   static {
      INSTANCE = new TimeSourceProvider();
   }
}
