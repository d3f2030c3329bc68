/*
 * Sets a navigation pop-up-to target as inclusive, so the target destination is popped as well; it
 * is a Kotlin one-argument lambda kept as a single shared instance.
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
        // The argument 1 is the lambda's arity.
        super(1);
    }

    @Override
    public Object invoke(Object popUpToBuilder) {
        applyPopUpTo((PopUpToBuilder) popUpToBuilder);
        return Unit.INSTANCE;
    }

    public final void applyPopUpTo(PopUpToBuilder popUpToBuilder) {
        Intrinsics.checkNotNullParameter(popUpToBuilder, "$receiver");
        popUpToBuilder.setInclusive(true);
    }

}
