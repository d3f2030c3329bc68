package unnamed;

import androidx.navigation.PopUpToBuilder;

public final class PopUpToInclusive extends Lambda implements Function1 {

    public static final PopUpToInclusive INSTANCE = new PopUpToInclusive();

    public PopUpToInclusive() {
        super(1);
    }

    @Override
    public Object invoke(Object popUpToBuilder) {
        applyPopUpTo((PopUpToBuilder) popUpToBuilder);
        return Unit.a;
    }

    /**
     * Inclusive means the popUpTo destination itself is removed as well.
     */
    public final void applyPopUpTo(PopUpToBuilder popUpToBuilder) {
        Intrinsics.f(popUpToBuilder, "$receiver");
        popUpToBuilder.setInclusive(true);
    }

}
