package unnamed;

import android.view.ViewGroup;

/**
 * Titles get 5dp above and below and no side margin. Comment author names use it too, through
 * addHeadingText.
 */
final class TitleMargins extends pq1 implements lp1<ViewGroup.MarginLayoutParams, im1> {

    static final TitleMargins INSTANCE = new TitleMargins();

    private TitleMargins() { super(1); }

    private void applyMargins(ViewGroup.MarginLayoutParams params) {

        params.setMargins(
                ResourcesUtils.dpToPx(0),
                ResourcesUtils.dpToPx(5),
                ResourcesUtils.dpToPx(0),
                ResourcesUtils.dpToPx(5));
    }

    @Override
    public im1 n(ViewGroup.MarginLayoutParams marginLayoutParams) {

        applyMargins(marginLayoutParams);
        return im1.a;
    }
}
