/*
 * Wraps a value provider so that its result is computed on the first successful get and cached for
 * every later call, using double-checked locking on this instance. Once the value is stored, the
 * delegate is dropped, and toString then describes the cached value instead of the delegate.
 */
package unnamed;

import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class VolatileMemoizingSupplier<T> implements ValueProvider<T> {

   public volatile boolean initialized;

   /**
    * This field is not volatile. The later volatile write of initialized publishes it, and get
    * reads it only after seeing initialized as true.
    */
   @NullableDecl
   public T value;

   public volatile ValueProvider<T> delegate;

   @Override
   public final String toString() {
      Object description = this.delegate;
      if (description == null) {
         StringBuilder builder = new StringBuilder();
         String valueText = String.valueOf(this.value);
         builder.append("<supplier that returned " + valueText + '>');
         description = builder.toString();
      }

      String descriptionText = String.valueOf(description);
      StringBuilder result = new StringBuilder();
      String text = "Suppliers.memoize(" + descriptionText + ')';
      return result.append(text).toString();
   }

   @Override
   public final T get() {
      if (!this.initialized) {
         synchronized (this) {
            if (!this.initialized) {
               ValueProvider<T> delegate = this.delegate;
               // If the delegate throws, initialized stays false and the next get tries again.
               T value = delegate.get();
               this.value = value;
               this.initialized = true;
               // Clearing the delegate after the value is stored lets it be garbage collected, and
               // it also switches toString to showing the value.
               this.delegate = null;
               return value;
            }
         }
      }

      return this.value;
   }

   public VolatileMemoizingSupplier(ValueProvider<T> delegate) {
      Objects.requireNonNull(delegate);
      this.delegate = delegate;
   }
}
