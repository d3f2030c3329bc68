/*
 * Kotlin one-argument lambda that configures navigation options for moving to the quick-action
 * screen. It pops the back stack up to and including the quick-action destination, using
 * PopUpToInclusive, and sets slide-in and slide-out animations through SlideRightAnimation.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavOptionsBuilder;

public final class QuickActionNavOptions extends Lambda<Unit> implements Function1<NavOptionsBuilder, Unit> {

    public static final QuickActionNavOptions INSTANCE = new QuickActionNavOptions();

    public QuickActionNavOptions() {
        super(1);
    }

    @Override
    public Unit invoke(NavOptionsBuilder navOptionsBuilder) {
        applyNavOptions(navOptionsBuilder);
        return Unit.INSTANCE;
    }

    public final void applyNavOptions(NavOptionsBuilder navOptionsBuilder) {
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$receiver");
        // Pops up to the quick-action destination id; the shared lambda makes the pop inclusive.
        navOptionsBuilder.popUpTo(
                online.solvomex.R.id.navigation_quick_action,
                PopUpToInclusive.INSTANCE
        );
        navOptionsBuilder.anim(SlideRightAnimation.INSTANCE);
    }

}
