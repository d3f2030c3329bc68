/*
 * Sets fixed margins on a layout params object through a single shared function instance, which
 * the detail view applies to the frame that wraps the bid info card.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

final class BidSummaryMargins extends Lambda<Unit> implements Function1<ViewGroup.MarginLayoutParams, Unit> {

    static final BidSummaryMargins INSTANCE = new BidSummaryMargins();

    /**
     * The 1 is the arity that Lambda needs, matching invoke's one parameter.
     */
    private BidSummaryMargins() { super(1); }

    private void applyMargins(ViewGroup.MarginLayoutParams params) {

        // Only the bottom margin is set, to 5, which spaces the card from the comments below it.
        params.setMargins(
                DensityUtils.dpToPx(0),
                DensityUtils.dpToPx(0),
                DensityUtils.dpToPx(0),
                DensityUtils.dpToPx(5));
    }

    @Override
    public Unit invoke(ViewGroup.MarginLayoutParams marginLayoutParams) {

        applyMargins(marginLayoutParams);
        return Unit.INSTANCE;
    }
}
