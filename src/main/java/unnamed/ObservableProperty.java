/*
 * Property delegate that stores a value. setValue calls shouldChange with the old and new values,
 * and only when it returns true stores the new value and then calls onValueChanged. The base
 * shouldChange accepts every change, so a subclass rejects values by overriding it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableProperty<V> implements PropertyAccessor<Object, V> {
   public V value;

   public ObservableProperty(V value) {
      this.value = value;
   }

   public abstract void onValueChanged(ObservableValue<?> property, V oldValue, V newValue);

   @Override
   public void setValue(Object thisRef, ObservableValue<?> property, V newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
      V oldValue = this.value;
      if(this.shouldChange(property, oldValue, newValue)) {
         // The value is stored before the callback, so getValue called inside onValueChanged
         // already returns newValue.
         this.value = newValue;
         this.onValueChanged(property, oldValue, newValue);
      }
   }

   public boolean shouldChange(ObservableValue<?> property, V oldValue, V newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
      return true;
   }

   @Override
   public V getValue(Object thisRef, ObservableValue<?> property) {
      Intrinsics.checkNotNullParameter(property, "property");
      return this.value;
   }
}
