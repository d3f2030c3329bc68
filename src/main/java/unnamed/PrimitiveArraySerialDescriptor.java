/*
 * Array descriptor for a primitive element type; its serial name is the element's serial name with
 * "Array" appended, computed once in the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveArraySerialDescriptor extends ArrayLikeDescriptor {
   public final String serialName;

   public PrimitiveArraySerialDescriptor(SerialDescriptor primitive) {
      super(primitive, null);
      Intrinsics.checkNotNullParameter(primitive, "primitive");
      this.serialName = primitive.getSerialName() + "Array";
   }

   @Override
   public String getSerialName() {
      return this.serialName;
   }
}
