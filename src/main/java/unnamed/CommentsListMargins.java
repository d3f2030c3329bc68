package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

/**
 * The comments list frame gets 5dp above and below and no side margin, since each comment card
 * applies its own 16dp.
 */
final class CommentsListMargins extends Lambda implements Function1<ViewGroup.MarginLayoutParams, Unit> {

    static final CommentsListMargins INSTANCE = new CommentsListMargins();

    private CommentsListMargins() { super(1); }

    private void applyMargins(ViewGroup.MarginLayoutParams params) {

        params.setMargins(
                ResourcesUtils.dpToPx(0),
                ResourcesUtils.dpToPx(5),
                ResourcesUtils.dpToPx(0),
                ResourcesUtils.dpToPx(5));
    }

    @Override
    public Unit n(ViewGroup.MarginLayoutParams marginLayoutParams) {

        applyMargins(marginLayoutParams);
        return Unit.INSTANCE;
    }
}
