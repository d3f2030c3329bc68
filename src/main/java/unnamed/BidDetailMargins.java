/*
 * Sets fixed margins on a layout params object through one shared function instance, which the bid
 * detail view applies to its outer vertical column.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

final class BidDetailMargins extends Lambda<Unit> implements Function1<ViewGroup.MarginLayoutParams, Unit> {

    /**
     * This single instance holds no state, so every caller reuses it.
     */
    static final BidDetailMargins INSTANCE = new BidDetailMargins();

    private BidDetailMargins() { super(1); }

    private void applyMargins(ViewGroup.MarginLayoutParams params) {

        // Left and right are 0, and top and bottom are both 16.
        params.setMargins(
                DensityUtils.dpToPx(0),
                DensityUtils.dpToPx(16),
                DensityUtils.dpToPx(0),
                DensityUtils.dpToPx(16));
    }

    @Override
    public Unit invoke(ViewGroup.MarginLayoutParams marginLayoutParams) {

        applyMargins(marginLayoutParams);
        return Unit.INSTANCE;
    }
}
