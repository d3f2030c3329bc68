package unnamed;

public final class IoDispatcherProvider implements ValueSupplier {
   public static final ValueSupplier instance = new IoDispatcherProvider();

   @Override
   public final Object value() {
      // Reading the key makes sure CacheKeys is initialised first.
      CacheKey<Long> key = CacheKeys.longKey;
      // Returns whatever FlagValues holds at each call; nothing is stored here.
      return FlagValues.getValue();
   }
}
