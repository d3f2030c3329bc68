/*
 * Singleton navigation-options block that pops the back stack up to and including the quick action
 * destination and applies the slide animation.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavOptionsBuilder;

public final class QuickActionNavOptions2 extends Lambda<Unit> implements Function1<NavOptionsBuilder, Unit> {
   public static final QuickActionNavOptions2 INSTANCE = new QuickActionNavOptions2();

   public QuickActionNavOptions2() {
      super(1);
   }

   public final void configureNavOptions(NavOptionsBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$receiver");
      // PopUpToInclusive makes the pop remove navigation_quick_action itself as well, and
      // SlideInAnimation sets the enter and pop-exit animations.
      builder.popUpTo(online.solvomex.R.id.navigation_quick_action, PopUpToInclusive.INSTANCE);
      builder.anim(SlideInAnimation.INSTANCE);
   }

   @Override
   public Unit invoke(NavOptionsBuilder o) {
      this.configureNavOptions(o);
      return Unit.INSTANCE;
   }
}
