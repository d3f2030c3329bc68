/*
 * Singleton animation block for navigation options that slides a destination in from the right on
 * enter and out to the right when it is popped.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.AnimBuilder;

public final class SlideInAnimation extends Lambda implements Function1 {
   public static final SlideInAnimation INSTANCE = new SlideInAnimation();

   public SlideInAnimation() {
      super(1);
   }

   public final void configureSlideAnimation(AnimBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$receiver");
      // Only enter and pop-exit are set; exit and pop-enter keep whatever the AnimBuilder already
      // holds.
      builder.setEnter(online.solvomex.R.anim.slide_in_right);
      builder.setPopExit(online.solvomex.R.anim.slide_out_right);
   }

   @Override
   public Object invoke(Object o) {
      this.configureSlideAnimation((AnimBuilder) o);
      return Unit.INSTANCE;
   }
}
