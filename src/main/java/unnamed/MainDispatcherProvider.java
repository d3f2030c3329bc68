package unnamed;

public final class MainDispatcherProvider implements ValueSupplier {
   public static final ValueSupplier instance = new MainDispatcherProvider();

   @Override
   public final Object value() {
      // Reading the key makes sure CacheKeys is initialised first.
      CacheKey<Long> key = CacheKeys.longKey;
      // Returns whatever CachedProvider holds at each call; nothing is stored here.
      return CachedProvider.getValue();
   }
}
