/*
 * Sets fixed margins on a layout params object through a single shared function instance, which
 * the detail view applies to the comments heading.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

final class CommentsHeaderMargins extends Lambda<Unit> implements Function1<ViewGroup.MarginLayoutParams, Unit> {

    /**
     * This single instance holds no state, so every caller reuses it.
     */
    static final CommentsHeaderMargins INSTANCE = new CommentsHeaderMargins();

    private CommentsHeaderMargins() { super(1); }

    private void applyMargins(ViewGroup.MarginLayoutParams params) {

        // Left and right are 16, and top and bottom are 5. These are the same values
        // CommentItemMargins uses, so the heading lines up with the comment cards.
        params.setMargins(
                DensityUtils.dpToPx(16),
                DensityUtils.dpToPx(5),
                DensityUtils.dpToPx(16),
                DensityUtils.dpToPx(5));
    }

    @Override
    public Unit invoke(ViewGroup.MarginLayoutParams marginLayoutParams) {

        applyMargins(marginLayoutParams);
        return Unit.INSTANCE;
    }
}
