package unnamed;

import android.view.ViewGroup;

/**
 * The outer column gets 16dp above and below and no side margin. Cards inside add their own 16dp
 * sides.
 */
final class BidDetailMargins extends pq1 implements lp1<ViewGroup.MarginLayoutParams, im1> {

    static final BidDetailMargins INSTANCE = new BidDetailMargins();

    private BidDetailMargins() { super(1); }

    private void applyMargins(ViewGroup.MarginLayoutParams params) {

        params.setMargins(
                ResourcesUtils.dpToPx(0),
                ResourcesUtils.dpToPx(16),
                ResourcesUtils.dpToPx(0),
                ResourcesUtils.dpToPx(16));
    }

    @Override
    public im1 n(ViewGroup.MarginLayoutParams marginLayoutParams) {

        applyMargins(marginLayoutParams);
        return im1.a;
    }
}
