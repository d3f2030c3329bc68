package unnamed;

public final class ClockProvider2 implements ValueSupplier {
   public static final ValueSupplier instance = new ClockProvider2();

   @Override
   public final Object value() {
      // Reading the key makes sure CacheKeys is initialised first.
      CacheKey<Long> key = CacheKeys.longKey;
      // Returns whatever TimeUtils holds at each call; nothing is stored here.
      return TimeUtils.getValue();
   }
}
