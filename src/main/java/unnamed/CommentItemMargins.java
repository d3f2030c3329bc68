/*
 * Sets fixed margins on a layout params object through a single shared function instance, which
 * the detail view applies to each comment card.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

final class CommentItemMargins extends Lambda<Unit> implements Function1<ViewGroup.MarginLayoutParams, Unit> {

    static final CommentItemMargins INSTANCE = new CommentItemMargins();

    /**
     * The 1 is the arity that Lambda needs, matching invoke's one parameter.
     */
    private CommentItemMargins() { super(1); }

    private void applyMargins(ViewGroup.MarginLayoutParams params) {

        // The sides are 16 and top and bottom are 5, so two neighbouring cards are 10 apart.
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
