/*
 * Kotlin one-argument lambda, shared as a single instance, that sets slide animations on a
 * navigation AnimBuilder: slide in from the right on enter, and slide out to the right on pop
 * exit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.AnimBuilder;

public final class SlideRightAnimation extends Lambda implements Function1 {

    public static final SlideRightAnimation INSTANCE = new SlideRightAnimation();

    public SlideRightAnimation() {
        super(1);
    }

    @Override
    public Object invoke(Object animBuilder) {
        applyAnimations((AnimBuilder) animBuilder);
        return Unit.INSTANCE;
    }

    public final void applyAnimations(AnimBuilder animBuilder) {
        Intrinsics.checkNotNullParameter(animBuilder, "$receiver");
        animBuilder.setEnter(online.solvomex.R.anim.slide_in_right);
        animBuilder.setPopExit(online.solvomex.R.anim.slide_out_right);
    }
}
