package unnamed;

import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The navigation options of the assigned-protocol screen's way to its quick actions: the quick actions slide in. */
public final class NavOptionsConfig {
    public static final Function1<NavOptionsBuilder, Unit> builder = options -> {
        options.anim(SlideInAnimation.INSTANCE);
        return Unit.INSTANCE;
    };
}
