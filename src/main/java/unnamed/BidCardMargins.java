/*
 * Sets fixed margins on a layout params object. A single shared Kotlin function instance does the
 * work, and the bid detail view uses it for the bid info card.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

final class BidCardMargins extends Lambda<Unit> implements Function1<ViewGroup.MarginLayoutParams, Unit> {

    static final BidCardMargins INSTANCE = new BidCardMargins();

    /**
     * The 1 passed to Lambda is the function's arity, which matches invoke's single parameter.
     */
    private BidCardMargins() { super(1); }

    private void applyMargins(ViewGroup.MarginLayoutParams params) {

        // Android order is left, top, right, bottom: 16 on each side, 0 on top and 5 below.
        params.setMargins(
                DensityUtils.dpToPx(16),
                DensityUtils.dpToPx(0),
                DensityUtils.dpToPx(16),
                DensityUtils.dpToPx(5));
    }

    @Override
    public Unit invoke(ViewGroup.MarginLayoutParams marginLayoutParams) {

        applyMargins(marginLayoutParams);
        return Unit.INSTANCE;
    }
}
