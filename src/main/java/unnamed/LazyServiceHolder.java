/*
 * Holds one ServiceImpl, created when the shared instance is constructed and returned by a
 * memoized supplier. Static helpers forward to that object's StatusFlags queries.
 */
package unnamed;

public final class LazyServiceHolder implements ValueProvider<StatusFlags> {
   public static final LazyServiceHolder instance = new LazyServiceHolder();
   public final ValueProvider<StatusFlags> provider = Suppliers.memoize(Suppliers.ofInstance(new ServiceImpl()));

   public static boolean clearAll() {
      LazyServiceHolder holder = instance;
      // The result of isLoading() is discarded; clearAll returns true in every case.
      holder.get().isLoading();
      return true;
   }

   public static boolean isReady() {
      return instance.get().isVisible();
   }

   public static boolean isAvailable() {
      return instance.get().isSelected();
   }

   public static boolean isEnabled() {
      return instance.get().isChecked();
   }

   @Override
   public final StatusFlags get() {
      return this.provider.get();
   }
}
