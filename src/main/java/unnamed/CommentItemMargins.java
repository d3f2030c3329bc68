package unnamed;

import android.view.ViewGroup;

/**
 * Each comment card gets 16dp on the sides and 5dp above and below, so stacked cards sit 10dp
 * apart.
 */
final class CommentItemMargins extends pq1 implements lp1<ViewGroup.MarginLayoutParams, im1> {

    static final CommentItemMargins INSTANCE = new CommentItemMargins();

    private CommentItemMargins() { super(1); }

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
