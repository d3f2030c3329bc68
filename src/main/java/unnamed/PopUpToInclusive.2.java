/*
 * Kotlin lambda singleton for popUpTo options that marks the pop as inclusive, so the destination
 * named in popUpTo is popped as well.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.PopUpToBuilder;

public final class PopUpToInclusive extends Lambda implements Function1 {
   public static final PopUpToInclusive INSTANCE = new PopUpToInclusive();

   public PopUpToInclusive() {
      super(1);
   }

   public final void configurePopUpTo(PopUpToBuilder $this$popUpTo) {
      Intrinsics.checkNotNullParameter($this$popUpTo, "$receiver");
      $this$popUpTo.setInclusive(true);
   }

   @Override
   public Object invoke(Object o) {
      // The argument goes through n, which casts it to PopUpToBuilder, so any other type fails
      // with ClassCastException; the result is always Unit.
      return this.n(o);
   }

   public Object n(Object o) {
      this.configurePopUpTo((PopUpToBuilder) o);
      return Unit.INSTANCE;
   }
}
