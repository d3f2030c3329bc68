package unnamed;

import android.view.ViewGroup;

/**
 * The comments header's 16dp sides line its title up with the cards' 16dp sides. It also gets 5dp
 * above and below.
 */
final class CommentsHeaderMargins extends pq1 implements lp1<ViewGroup.MarginLayoutParams, im1> {

    static final CommentsHeaderMargins INSTANCE = new CommentsHeaderMargins();

    private CommentsHeaderMargins() { super(1); }

    private void applyMargins(ViewGroup.MarginLayoutParams params) {

        params.setMargins(
                ResourcesUtils.dpToPx(16),
                ResourcesUtils.dpToPx(5),
                ResourcesUtils.dpToPx(16),
                ResourcesUtils.dpToPx(5));
    }

    @Override
    public im1 n(ViewGroup.MarginLayoutParams marginLayoutParams) {

        applyMargins(marginLayoutParams);
        return im1.a;
    }
}
