package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

/**
 * Info card margins are 16dp left and right, 0 top and 5dp bottom. One shared instance overwrites
 * all four margins.
 */
final class BidCardMargins extends Lambda implements Function1<ViewGroup.MarginLayoutParams, Unit> {

    static final BidCardMargins INSTANCE = new BidCardMargins();

    private BidCardMargins() { super(1); }

    private void applyMargins(ViewGroup.MarginLayoutParams params) {

        params.setMargins(
                ResourcesUtils.dpToPx(16),
                ResourcesUtils.dpToPx(0),
                ResourcesUtils.dpToPx(16),
                ResourcesUtils.dpToPx(5));
    }

    @Override
    public Unit n(ViewGroup.MarginLayoutParams marginLayoutParams) {

        applyMargins(marginLayoutParams);
        return Unit.INSTANCE;
    }
}
