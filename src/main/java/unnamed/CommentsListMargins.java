/*
 * Sets fixed margins on a layout params object through a single shared function instance, which
 * the detail view applies to the frame holding the comment list.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

final class CommentsListMargins extends Lambda<Unit> implements Function1<ViewGroup.MarginLayoutParams, Unit> {

    static final CommentsListMargins INSTANCE = new CommentsListMargins();

    /**
     * The 1 is the arity that Lambda needs, matching invoke's one parameter.
     */
    private CommentsListMargins() { super(1); }

    private void applyMargins(ViewGroup.MarginLayoutParams params) {

        // There is no side margin, because the cards inside set their own. Top and bottom are 5.
        params.setMargins(
                DensityUtils.dpToPx(0),
                DensityUtils.dpToPx(5),
                DensityUtils.dpToPx(0),
                DensityUtils.dpToPx(5));
    }

    @Override
    public Unit invoke(ViewGroup.MarginLayoutParams marginLayoutParams) {

        applyMargins(marginLayoutParams);
        return Unit.INSTANCE;
    }
}
